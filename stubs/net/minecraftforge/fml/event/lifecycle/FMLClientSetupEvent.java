// Stand-in for Forge 47's FMLClientSetupEvent: enqueued work runs after the event, on the launcher's thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLClientSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Forge returns a CompletableFuture here; this stub returns nothing.
     */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
