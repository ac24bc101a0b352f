// Stand-in for LWJGL 2's OpenGL 1.1 bindings: draws nothing, hands out display list numbers.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_LIGHTING = 2896;
    public static final int GL_BLEND = 3042;
    public static final int GL_COMPILE = 4864;
    private static int lists;

    /**
     * Hands out consecutive numbers from 1 and never returns 0; real OpenGL picks the names itself
     * and gives 0 on failure.
     */
    public static int glGenLists(int range) {
        lists += range;
        return lists - range + 1;
    }

    public static void glNewList(int list, int mode) {
    }

    public static void glEndList() {
    }

    public static void glCallList(int list) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glPushAttrib(int mask) {
    }

    public static void glPopAttrib() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glTranslated(double x, double y, double z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glNormal3f(float x, float y, float z) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glAlphaFunc(int func, float ref) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glColor3f(float red, float green, float blue) {
    }

    public static void glColor3ub(byte red, byte green, byte blue) {
    }
}
