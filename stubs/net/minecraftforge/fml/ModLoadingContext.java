// Stand-in for Forge's mod loading context: loads config/<mod id>-<type>.toml.
package net.minecraftforge.fml;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    public String modId;

    public static ModLoadingContext get() {
        return CONTEXT;
    }

    /**
     * Parses the file at once and never creates it, unlike Forge.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        final Path file = Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml");
        spec.config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
    }
}
