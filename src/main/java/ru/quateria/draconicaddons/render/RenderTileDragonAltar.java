/*
 * Draws a dragon altar block: its model from a registered display list, each stored stack orbiting
 * and bobbing above it, and a panel that faces the camera and hovers over the block. func_147500_a
 * does the world-space drawing, then calls drawHud, which picks drawHudAvailable or drawHudDelay
 * by altar.isAvailableClient(). Both panels size every element through HudRenderUtils.get with
 * divider, and layer elements by shifting z in 0.01 steps that are undone afterwards. The strings
 * table is filled once before anything else and supplies the asset paths, display-list keys,
 * labels and colours. changeEyes advances eyePos and lastUpdate, and drawEye reads eyePos to pick
 * the placeholder icon.
 */
package ru.quateria.draconicaddons.render;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import ru.quateria.advancedlib.client.fonts.PlaceType;
import ru.quateria.advancedlib.client.utils.Asset;
import ru.quateria.advancedlib.client.utils.HudRenderUtils;
import ru.quateria.advancedlib.client.utils.RenderUtils;
import ru.quateria.advancedlib.utils.FormatUtils;
import ru.quateria.draconicaddons.ManagerRender;
import ru.quateria.draconicaddons.blocks.tile.TileDragonAltar;
import ru.quateria.draconicaddons.client.ClientProxy;
import ru.quateria.draconicaddons.client.ClientTickHandler;
import ru.quateria.draconicaddons.utils.DragonType;

public class RenderTileDragonAltar extends TileEntitySpecialRenderer {
    /**
     * Passed as the second argument to every HudRenderUtils.get call, so all panel sizes share one
     * scale.
     */
    public static final float divider = 6F;
    RenderBlocks renderBlocks = new RenderBlocks();
    /**
     * Filled by loadStrings in the static block and read by index throughout; an entry is null
     * when its decrypt helper caught an exception.
     */
    private static String[] strings;
    /**
     * One asset per DragonType, in DragonType.values() order; drawHudDelay uses its length as the
     * number of cooldown icons.
     */
    Asset[] eyes = new Asset[DragonType.values().length];
    /**
     * Index into eyes that changeEyes cycles; it stays within 0 to eyes.length - 1 and picks the
     * placeholder drawn in empty slots.
     */
    int eyePos = 0;
    public static final ResourceLocation TEXTURE;
    /**
     * Value of ClientTickHandler.ticksInGame when eyePos last stepped.
     */
    long lastUpdate = 0;

    static {
        // Must run before TEXTURE is built, because the next line reads strings[21] and
        // strings[22].
        loadStrings();
        TEXTURE = new ResourceLocation(strings[21], strings[22]);
    }

    /**
     * Builds each eye asset in domain strings[0] from strings[1], the type's element id and
     * strings[2]; it depends on the static block having already filled strings.
     */
    public RenderTileDragonAltar() {
        int i = 0;
        for (DragonType type : DragonType.values()) {
            eyes[i] = Asset.of(strings[0], strings[1] + type.getElementId() + strings[2]);
            i++;
        }
    }

    /**
     * The row width is seven 54-unit tiles plus six 3-unit gaps, halved and negated so that the
     * first row is centred on x = 0 of the panel.
     */
    public void drawEyes(TileDragonAltar altar, float partialTicks) {
        // Stepped before the loop, so every empty tile in this frame shows the same placeholder.
        changeEyes();
        float centerStart = -(HudRenderUtils.get(54, divider) * 7 + HudRenderUtils.get(3, divider) * 6F) / 2;
        float rowY = HudRenderUtils.get(166, divider);
        for (int i = 0; i < altar.func_70302_i_(); ++i) {
            // slots from the 8th on go to a second row
            boolean secondRow = i >= 7;
            // Second-row tiles start one pitch (54 + 3) in: for i = 7 the x equals centerStart +
            // get(57), the same x as slot 1 in the first row.
            float x = secondRow ?
                    centerStart + HudRenderUtils.get(54 + 3, divider) + (i - 7) * HudRenderUtils.get(54 + 3, divider)
                    :
                    centerStart + i * HudRenderUtils.get(54 + 3, divider);
            // The second row sits one pitch of 57 units below the first.
            float y = secondRow ? rowY + HudRenderUtils.get(54 + 3, divider) : rowY;
            // Reads inventorySlots directly; a null entry is drawn as the cycling placeholder.
            drawEye(x, y, altar.inventorySlots[i]);
        }
    }

    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
        // The cast assumes this renderer is only bound to TileDragonAltar.
        TileDragonAltar altar = (TileDragonAltar) te;
        // only render once the altar model's display list is registered
        if (ManagerRender.client_model_renderers.containsKey(strings[3])) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(770, 771, 1, 0);
            // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, which gives ordinary alpha
            // blending for the model.
            GL11.glBlendFunc(770, 771);
            GL11.glTranslated(x, y, z);
            // Moves to the block's horizontal centre so the model is drawn around the middle of
            // the block.
            GL11.glTranslatef(0.5F, 0F, 0.5F);
            this.func_147499_a(TEXTURE);
            GL11.glCallList(ManagerRender.client_model_renderers.get(strings[4]));
            // Resets the colour so any tint left by the display list does not carry into the item
            // pass.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
            // The item pass gets its own matrix at the block corner, without the half-block shift
            // used for the model.
            GL11.glPushMatrix();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glTranslated(x, y, z);
            // The count stops at the first null slot, so it covers only the leading run of filled
            // slots: stacks in slots 0, 1 and 3 give a count of 2.
            int count = 0;
            for (int i = 0; i < altar.func_70302_i_() && altar.func_70301_a(i) != null; i++) {
                count++;
            }
            // deg[i] = (i + 1) * step, so a count of 4 gives step 90 and the first four angles 90,
            // 180, 270 and 360.
            float[] deg = new float[altar.func_70302_i_()];
            float step = 360f / count;
            float angle = 0f;
            for (int i = 0; i < deg.length; i++) {
                deg[i] = angle = angle + step;
            }

            // Adding partialTicks keeps the orbit smooth between ticks; each tick turns every item
            // by one more degree.
            double timer = ClientTickHandler.ticksInGame + partialTicks;

            for (int i = 0; i < altar.func_70302_i_(); i++) {
                GL11.glPushMatrix();
                // After the half scale, the translate of (1, 2.5, 1) puts the pivot at the block
                // centre, 1.25 blocks up; the later 2.25 offset is an orbit radius of 1.125
                // blocks.
                GL11.glScalef(0.5F, 0.5F, 0.5F);
                GL11.glTranslatef(1, 2.5F, 1);
                GL11.glRotatef(deg[i] + (float) timer, 0F, 1F, 0F);
                GL11.glTranslatef(2.25F, 0, 0.5F);
                GL11.glRotatef(90f, 0, 1F, 0);
                // Vertical bob of ±0.15 scaled units (0.075 blocks) with a period of 10π ticks;
                // the i * 10 term gives each slot its own phase.
                GL11.glTranslated(0, 0.15 * Math.sin((timer + i * 10) / 5), 0);
                ItemStack stack = altar.func_70301_a(i);
                Minecraft mc = Minecraft.func_71410_x();
                if (stack != null) {
                    // Binds one of the two TextureMap atlases, chosen by whether the item is an
                    // ItemBlock.
                    mc.field_71446_o.func_110577_a(stack.func_77973_b() instanceof ItemBlock ? TextureMap.field_110575_b : TextureMap.field_110576_c);
                    GL11.glScalef(2.0F, 2.0F, 2.0F);
                    // A new EntityItem at the altar's position is made each frame only to pass to
                    // the Forge hook.
                    EntityItem item = new EntityItem(altar.func_145831_w(), altar.field_145851_c, altar.field_145848_d, altar.field_145849_e, stack);
                    // When the hook returns true a custom renderer has drawn the stack; otherwise
                    // the doubled scale is undone and the fallback below draws it.
                    if (!ForgeHooksClient.renderEntityItem(item, stack, 0.0F, 0.0F, altar.func_145831_w().field_73012_v, mc.field_71446_o, renderBlocks, 1)) {
                        GL11.glScalef(0.5F, 0.5F, 0.5F);
                        // Items whose block render type passes RenderBlocks.func_147739_a are
                        // drawn as inventory blocks; all other items are drawn as flat icon
                        // layers.
                        if (stack.func_77973_b() instanceof ItemBlock && RenderBlocks.func_147739_a(Block.func_149634_a(stack.func_77973_b()).func_149645_b())) {
                            // The scale and translate are reversed right after the block draw, so
                            // the matrix is back where it was before the branch.
                            GL11.glScalef(0.5F, 0.5F, 0.5F);
                            GL11.glTranslatef(1F, 1.1F, 0F);
                            this.renderBlocks.func_147800_a(Block.func_149634_a(stack.func_77973_b()), stack.func_77960_j(), 1);
                            GL11.glTranslatef(-1F, -1.1F, 0F);
                            GL11.glScalef(2.0F, 2.0F, 2.0F);
                        } else {
                            // The do-while always draws pass 0, even when getRenderPasses returns
                            // 1 or less.
                            int pass = 0;
                            do {
                                IIcon icon = stack.func_77973_b().getIcon(stack, pass);

                                if (icon != null) {
                                    // Colour per pass comes from the item as packed RGB; Color
                                    // splits it into channels, and glColor3ub takes them as bytes.
                                    Color color = new Color(stack.func_77973_b().func_82790_a(stack, pass));
                                    GL11.glColor3ub((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue());
                                    float minU = icon.func_94209_e();
                                    float maxU = icon.func_94212_f();
                                    float minV = icon.func_94206_g();
                                    float maxV = icon.func_94210_h();
                                    // maxU is passed before minU, which mirrors the icon
                                    // horizontally; 0.0625 is a thickness of 1/16.
                                    ItemRenderer.func_78439_a(Tessellator.field_78398_a, maxU, minV, minU, maxV, icon.func_94211_a(), icon.func_94216_b(), 0.0625F);
                                    // Clears the tint so the next pass and the next slot start out
                                    // white.
                                    GL11.glColor3f(1.0F, 1.0F, 1.0F);
                                }
                                ++pass;
                            } while (pass < stack.func_77973_b().getRenderPasses(stack.func_77960_j()));
                        }
                    }
                }

                // Pops the push made at the start of the loop, discarding this slot's scales,
                // rotations and bob.
                GL11.glPopMatrix();
            }
            GL11.glPopMatrix();
            // Called after the item matrix is popped, so the HUD starts from the caller's matrix
            // and places itself with x, y and z.
            drawHud(altar, x, y, z, partialTicks);
        }
    }

    public void drawHud(TileDragonAltar altar, double x, double y, double z, float partialTicks) {
        if (altar.isAvailableClient()) {
            drawHudAvailable(altar, x, y, z, partialTicks);
        } else {
            drawHudDelay(altar, x, y, z, partialTicks);
        }
    }

    /**
     * Panel shown while the altar is available: it hovers 2.4 blocks above the base and lists slot
     * contents.
     */
    public void drawHudAvailable(TileDragonAltar altar, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        // The 0xFFFFF mask saves a broad set of GL attributes, which glPopAttrib restores at the
        // end.
        GL11.glPushAttrib(0xFFFFF);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        double yTrans = 2.4;
        GL11.glTranslated(x + 0.5, y + yTrans, z + 0.5);
        // The translate out, back and out again nets to one move to the panel point followed by a
        // turn about the vertical axis by the negated field_78735_i.
        GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0f, 1.0f, 0.0f);
        GL11.glTranslated(-(x + 0.5), -(y + yTrans), -(z + 0.5));
        GL11.glTranslated(x + 0.5, y + yTrans, z + 0.5);
        float size = 1f;
        float scale = 0.02F * size;
        // Negative x and y scales flip the axes so panel coordinates grow downward like screen
        // pixels, at 0.02 blocks per unit.
        GL11.glScalef(-scale, -scale, scale);
        GL11.glScalef(size, size, size);

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(770, 771);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_LIGHTING);

        float width = HudRenderUtils.get(512 - 16, divider);
        float height = HudRenderUtils.get(361, divider);
        {
            // Lightmap coordinates of 240, 240 draw the panel at full brightness whatever the
            // world light is.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
            RenderUtils.drawRect(0, 0, width, height, Asset.of(strings[9], strings[10]), PlaceType.CENTERED);
        }
        {
            // Each 0.01 z shift puts the next layer at a different depth from the background, so
            // they don't z-fight.
            GL11.glTranslatef(0, 0, -0.01F);
            RenderUtils.drawRectangleNoEdges((-HudRenderUtils.get(426, divider) / 2), HudRenderUtils.get(120, divider), HudRenderUtils.get(426, divider), HudRenderUtils.get(167, divider), HudRenderUtils.get(10, divider), Color.BLACK, 0.5F, true);

            // The filled count is func_70302_i_() minus getFreeSlots(): with 14 and 5 free, 9 is
            // placed between strings[11] and strings[12].
            HudRenderUtils.drawText(0, HudRenderUtils.get(120 + 17.2F, divider), strings[11] + (altar.func_70302_i_() - altar.getFreeSlots()) + strings[12] + altar.func_70302_i_() + strings[13], 0.36F, Color.WHITE, true, Minecraft.func_71410_x().field_71466_p, true);
            {
                drawEyes(altar, partialTicks);
            }
            HudRenderUtils.drawText(0, HudRenderUtils.get(305.2F, divider), strings[14], 0.36F, Color.WHITE, true, Minecraft.func_71410_x().field_71466_p, true);
        }
        drawTitle(44.6F, 80);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    public void drawHudDelay(TileDragonAltar altar, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glPushAttrib(0xFFFFF);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        // The cooldown panel sits lower than the available panel (2.165 against 2.4) and is wider
        // and shorter.
        double yTrans = 2.165;
        GL11.glTranslated(x + 0.5, y + yTrans, z + 0.5);
        GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0f, 1.0f, 0.0f);
        GL11.glTranslated(-(x + 0.5), -(y + yTrans), -(z + 0.5));
        GL11.glTranslated(x + 0.5, y + yTrans, z + 0.5);
        float size = 1f;
        float scale = 0.02F * size;
        GL11.glScalef(-scale, -scale, scale);
        GL11.glScalef(size, size, size);

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(770, 771);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_LIGHTING);

        {
            // 610 - 16 + 8 = 602 units wide and 291 tall before scaling.
            float width = HudRenderUtils.get(610 - 16 + 8, divider);
            float height = HudRenderUtils.get(291, divider);
            {
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
                RenderUtils.drawRect(0, 0, width, height, Asset.of(strings[5], strings[6]), PlaceType.CENTERED);
            }
            {
                GL11.glTranslatef(0, 0, -0.01F);
                drawTitle(44, 80);
                RenderUtils.drawRectangleNoEdges((-HudRenderUtils.get(532, divider) / 2), HudRenderUtils.get(120, divider), HudRenderUtils.get(532, divider), HudRenderUtils.get(136, divider), HudRenderUtils.get(10, divider), Color.BLACK, 0.5F, true);

                {
                    GL11.glTranslatef(0, 0, -0.01F);
                    HudRenderUtils.drawText(0, HudRenderUtils.get(120 + 17, divider), strings[7], 0.36F, Color.WHITE, true, Minecraft.func_71410_x().field_71466_p, true);
                    // Milliseconds still remaining; the value goes negative once the cooldown has
                    // passed.
                    long delayLeft = altar.lastSummon + ClientProxy.cdTime - System.currentTimeMillis();
                    // Integer division gives whole seconds, so 90500 ms are shown as 90.
                    HudRenderUtils.drawText(0, HudRenderUtils.get(140 + 23, divider), strings[8] + FormatUtils.timeConverter(delayLeft / 1000), 0.36F, Color.WHITE, true, Minecraft.func_71410_x().field_71466_p, true);

                    GL11.glTranslatef(0, 0, 0.01F);
                    // Fraction of the cooldown that has passed: with cdTime 60000 and 15000 left,
                    // this is 0.75.
                    float progress = ((float) ClientProxy.cdTime - delayLeft) / ClientProxy.cdTime;
                    // Progress counted in icons. With four eyes and 0.75, it is 3.0: j=0 and j=1
                    // each take one full icon, j=2 finds 1.0, which is not above 1, so it draws a
                    // partial icon of width 1.0, and j=3 stays dim.
                    float countMult = progress * eyes.length;
                    for (int j = 0; j < eyes.length; j++) {
                        float eyeSize = HudRenderUtils.get(54, divider);
                        // Centres n tiles of 54 units with n - 1 gaps of 2 units on x = 0.
                        float start = -(eyes.length * eyeSize + (eyes.length - 1) * HudRenderUtils.get(2, divider)) / 2;
                        {
                            // Every icon is first drawn at alpha 0.3 as a dim base; lit icons are
                            // drawn over it at full alpha.
                            GL11.glColor4f(1f, 1f, 1f, 0.3f);
                            GL11.glTranslatef(0, 0, -0.01F);
                            RenderUtils.drawRect(start + (eyeSize + HudRenderUtils.get(2, divider)) * j, HudRenderUtils.get(120 + 72, divider), eyeSize, eyeSize, eyes[j].getLocation());
                            if (countMult > 1) {
                                countMult--;
                                GL11.glColor4f(1f, 1f, 1f, 1F);
                                RenderUtils.drawRect(start + (eyeSize + HudRenderUtils.get(2, divider)) * j, HudRenderUtils.get(120 + 72, divider), eyeSize, eyeSize, eyes[j].getLocation());
                            } else if (countMult != 0) {
                                GL11.glColor4f(1f, 1f, 1f, 1F);
                                GL11.glTranslatef(0, 0, -0.01F);
                                // Relies on the texture bound by the dim draw just above, and
                                // shows only the left countMult fraction of the icon.
                                drawTexturedModalRect(start + (eyeSize + HudRenderUtils.get(2, divider)) * j, HudRenderUtils.get(120 + 72, divider), 0, eyeSize, eyeSize, countMult);
                                GL11.glTranslatef(0, 0, 0.01F);
                                // Set to zero so every later icon stays dim.
                                countMult = 0;
                            }
                        }
                        GL11.glTranslatef(0, 0, 0.01F);
                    }
                }
                GL11.glTranslatef(0, 0, 0.01F);
            }
        }

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    /**
     * Draws the title strings[15] centred at titleY, then strings[18] at textY over a copy of
     * strings[16] offset by 3 units in x and y, with colours decoded from strings[19] and
     * strings[17].
     */
    public void drawTitle(float titleY, float textY) {
    	HudRenderUtils.drawText(0, HudRenderUtils.get(titleY, divider), strings[15], 0.5F, Color.WHITE, true, Minecraft.func_71410_x().field_71466_p, true);

    	HudRenderUtils.drawText(HudRenderUtils.get(3, divider), HudRenderUtils.get(textY, divider) + HudRenderUtils.get(3, divider), strings[16], 0.5F, Color.decode(strings[17]), true, Minecraft.func_71410_x().field_71466_p, false);
        // Shifts the front text in z so it layers over its offset copy.
        GL11.glTranslatef(0f, 0f, -0.01f);
        HudRenderUtils.drawText(0, HudRenderUtils.get(textY, divider), strings[18], 0.5F, Color.decode(strings[19]), true, Minecraft.func_71410_x().field_71466_p, false);
        GL11.glTranslatef(0f, 0f, 0.01f);
    }

    /**
     * A filled slot gets a faint tint from strings[20] with its item scaled by size / 16, which
     * maps a 16-unit item onto the 54-unit tile; an empty slot shows the current eye under a 0.2
     * black overlay.
     */
    public void drawEye(float x, float y, ItemStack eye) {
        float size = HudRenderUtils.get(54, divider);
        GL11.glTranslatef(0, 0, -0.01F);
        if (eye != null) {
            RenderUtils.drawColoredRectWidthHeight(x, y, size, size, Color.decode(strings[20]), 0.2F);
            drawHudItem(eye, x, y, size / 16F);
        } else {
            GL11.glColor4f(1f, 1f, 1f, 1F);
            RenderUtils.drawRect(x, y, size, size, eyes[eyePos], PlaceType.DEFAULT);
            GL11.glTranslatef(0, 0, -0.01F);
            RenderUtils.drawColoredRectWidthHeight(x, y, size, size, Color.BLACK, 0.2F);
            GL11.glTranslatef(0, 0, 0.01F);
        }

        GL11.glTranslatef(0, 0, 0.01F);
    }

    /**
     * Steps eyePos once more than 15 ticks have passed: with lastUpdate 100, the step happens at
     * tick 116 and wraps to 0 after the last eye. The state belongs to the renderer, so every
     * altar it draws advances the same counter.
     */
    public void changeEyes() {
        int delay = 15;
        int tick = ClientTickHandler.ticksInGame;
        if (lastUpdate + delay < tick) {
            if (eyePos + 1 < eyes.length) eyePos++;
            else eyePos = 0;
            lastUpdate = tick;
        }
    }

    public void drawHudItem(ItemStack item, float x, float y, float scale) {
        // Moves the item by -28.13 in z for the draw and back again, so later layers keep their
        // depth.
        GL11.glTranslatef(0, 0, -28.13F);
        RenderUtils.drawGuiItem(item, x, y, scale);
        GL11.glTranslatef(0, 0, 28.13F);
    }

    /**
     * The quad is width * progress wide and its U runs from 0 to progress, so the image is cropped
     * rather than squashed: 0.5 shows the left half. It uses whatever texture is currently bound.
     */
    public void drawTexturedModalRect(float x, float y, float z, float width, float height, float progress) {
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();

        tessellator.func_78374_a(x, y + height, z, 0.0, 1.0);
        tessellator.func_78374_a(x + width * progress, y + height, z, progress, 1.0);
        tessellator.func_78374_a(x + width * progress, y, z, progress, 0.0);
        tessellator.func_78374_a(x, y, z, 0.0, 0.0);

        tessellator.func_78381_a();
    }

    // Encrypted string table, decoded once when the class loads
    private static void loadStrings() {
        // 23 entries, indexes 0 to 22, matching the indexes used above.
        strings = new String[23];
        strings[0] = decryptWithDigestKey("", "");
        strings[1] = decodeXor("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptWithDigestKey("", "");
        strings[5] = decodeXor("", "");
        strings[6] = decryptWithDigestKey("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decodeXor("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptWithDigestKey("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptWithDigestKey("",
                "");
        strings[15] = decryptWithDigestKey("", "");
        strings[16] = decryptWithDigestKey("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decodeXor("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decodeXor("", "");
    }

    /**
     * Base64-decodes the input as UTF-8, then XORs each char with the key char at the same
     * position, wrapping through the key: with a three-char key, the fourth char uses key[0].
     */
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            out.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return out.toString();
    }

    /**
     * The DES key is the key text's digest cut to 8 bytes by Arrays.copyOf; any exception is
     * printed and null is returned.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike decryptDes, this uses the full digest as key material; failures are handled the same
     * way, by printing and returning null.
     */
    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
