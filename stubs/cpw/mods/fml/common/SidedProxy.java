// Stand-in for Forge Mod Loader (Minecraft 1.7.10), which no registry serves: the proxy the loader injects for its side.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
    String clientSide();

    String serverSide();
}
