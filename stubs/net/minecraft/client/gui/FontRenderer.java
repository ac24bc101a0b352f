// Stand-in for the Minecraft 1.7.10 client: records the text it is given instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        drawn.add(text);
        return x;
    }
}
