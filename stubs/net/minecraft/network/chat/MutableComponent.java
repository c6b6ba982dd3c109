// Stand-in for Minecraft 1.20.1's MutableComponent: a translatable text, resolved through Language when shown.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public record MutableComponent(String key) implements Component {
    @Override
    public String getString() {
        return Language.getOrDefault(key);
    }
}
