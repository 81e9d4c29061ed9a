// Stand-in for Minecraft 1.20.1's ItemGroup (class_1761) and its builder: updating the entries runs
// the entry collector, then the Fabric modify-entries listeners of the group's key, as Fabric's hook does.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entryCollector;
    private final List<class_1799> displayStacks = new ArrayList<>();

    private class_1761(class_7913 builder) {
        this.displayName = builder.displayName;
        this.icon = builder.icon;
        this.entryCollector = builder.entryCollector;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    public void method_47306(class_8128 displayContext) {
        displayStacks.clear();
        // Each added item becomes a one-count stack, and a duplicate is kept, while Minecraft
        // throws on a stack added twice and also fills the search tab.
        class_7704 entries = item -> displayStacks.add(new class_1799(item));
        entryCollector.accept(displayContext, entries);
        ItemGroupEvents.modifyEntriesEvent(new class_5321<>(class_7923.field_44687.getId(this))).invoker()
                .modifyEntries(new FabricItemGroupEntries(entries));
    }

    public Collection<class_1799> method_47313() {
        return displayStacks;
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon = () -> class_1799.EMPTY;
        private class_7914 entryCollector = (context, entries) -> {};

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_8128 {
    }
}
