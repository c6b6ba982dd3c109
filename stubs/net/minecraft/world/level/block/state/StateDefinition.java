// Stand-in for Minecraft 1.20.1's StateDefinition: every combination of its properties' values, made once.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) {
        this.states = states;
    }

    public S m_61090_() {
        return states.get(0);
    }

    public List<S> getPossibleStates() {
        return states;
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                if (!property.getName().matches("[a-z0-9_]+") || property.getPossibleValues().size() < 2
                        || properties.stream().anyMatch(p -> p.getName().equals(property.getName()))) {
                    throw new IllegalArgumentException("Invalid property " + property);
                }
                properties.add(property);
            }
            return this;
        }

        /** Properties are taken in name order; the first state has each at its first value. */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
            for (Property<?> property : properties.stream().sorted(Comparator.comparing(Property::getName)).toList()) {
                combinations = combinations.stream().flatMap(values -> property.getPossibleValues().stream().map(value -> {
                    Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
                    next.put(property, value);
                    return next;
                })).toList();
            }
            return new StateDefinition<>(combinations.stream().map(factory).toList());
        }
    }
}
