// Stand-in for Forge's config spec: values read "section.name" from the loaded TOML.
package net.minecraftforge.common;

import java.util.function.Function;

import com.electronwill.nightconfig.core.Config;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    public Config config = Config.inMemory();

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String section = "";

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        public Builder push(String name) {
            section = name + ".";
            return this;
        }

        /**
         * Clears every pushed section at once, where Forge's pop removes only the last one.
         */
        public Builder pop() {
            section = "";
            return this;
        }

        public Builder comment(String comment) {
            return this;
        }

        public Builder translation(String key) {
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return value(spec.new ConfigValue<>(), name, defaultValue);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return value(spec.new BooleanValue(), name, defaultValue);
        }

        /**
         * Ignores min and max, so an out-of-range value is returned as read; Forge checks the
         * range.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return value(spec.new IntValue(), name, defaultValue);
        }

        private <T, V extends ConfigValue<T>> V value(V value, String name, T defaultValue) {
            value.path = section + name;
            value.defaultValue = defaultValue;
            return value;
        }
    }

    public class ConfigValue<T> {
        String path;
        T defaultValue;

        public T get() {
            return config.getOrElse(path, defaultValue);
        }
    }

    public class BooleanValue extends ConfigValue<Boolean> {
    }

    public class IntValue extends ConfigValue<Integer> {
    }
}
