/*
 * Draws a textured quad through QuadMesh under a translate, a Z rotation, an optional pivot offset
 * and a scale, so one 200 by 200 mesh serves every size. The mesh is built lazily from rect on
 * draw, and rect is read only then, so a later setRect shows only after invalidateAll drops the
 * mesh. A draw that builds the mesh renders nothing; the quad appears from the following draw.
 */
package com.velneVex.spaceSaw.sprite;

import com.velneVex.spaceSaw.engine.Flags;
import com.velneVex.spaceSaw.engine.QuadMesh;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.engine.TextureState;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.microedition.khronos.opengles.GL10;

public class MeshSprite extends BaseSprite {
    /**
     * Every constructed sprite is added here so invalidateAll can reach all of them; the set holds
     * them weakly, so a discarded sprite can still be collected.
     */
    public final static Set instances = Collections.newSetFromMap(new WeakHashMap());

    private QuadMesh mesh;

    private boolean pivoted = false;

    protected TextureSlot texture;
    protected float[] rect = new float[4];
    protected float heightScale = 1f;
    protected float widthScale = 1f;

    protected float offsetX = 0, offsetY = 0;
    protected float pivotX = 0, pivotY = 0;

    public MeshSprite() {
        posX = posY = 0;
        width = height = 200;
        setRect(0, 0, 1, 1);

        instances.add(this);
    }

    public MeshSprite(TextureSlot texture) {
        this.texture = texture;
        posX = posY = 0;
        width = height = 200;
        setRect(0, 0, 1, 1);

        instances.add(this);
    }

    /**
     * Corners span -100 to 100 around the origin. The vertices at y -100 take y1 and those at 100
     * take y0, so with the default rect 0,0,1,1 the texture's V runs from 1 at the bottom to 0 at
     * the top.
     */
    private static QuadMesh buildMesh(float[] textureRect) {
        QuadMesh mesh = new QuadMesh();
        float
                x0 = textureRect[0],
                y0 = textureRect[1],
                x1 = textureRect[2],
                y1 = textureRect[3];
        mesh.setVertices(new float[][] {
                { -100f, -100f, 0.0f }, { 100f, -100f, 0.0f },
                { -100f, 100f, 0.0f }, { 100f, 100f, 0.0f } },
                new float[][] { {x0, y1}, {x1, y1}, {x0, y0}, {x1, y0} });
        return mesh;
    }

    public static void invalidateAll() {
        for(Object o : instances) {
            ((MeshSprite)o).invalidate();
        }
    }

    // the dropped mesh is rebuilt on the next draw
    private void invalidate() {
        mesh = null;
    }

    @Override
    public void update(float z) { }

    public void setRect(float x0, float y0, float x1, float y1) {
        rect[0] = x0;
        rect[1] = y0;
        rect[2] = x1;
        rect[3] = y1;
    }

    /**
     * Turns an origin and size into corners: 0.25, 0, 0.5, 1 gives 0.25, 0, 0.75, 1.
     */
    public void setRectSized(float x, float y, float width, float height, boolean isSized) {
        rect[0] = x;
        rect[1] = y;
        rect[2] = x + width;
        rect[3] = y + height;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
        widthScale = width/200.0f; // the mesh is built 200 units wide
        // width / 2 is integer division: width 51 gives 25, so pivotX 0.5 yields an offset of
        // 12.5.
        offsetX = pivotX*(width / 2);
    }

    public void setTexture(TextureSlot texture) {
        this.texture = texture;
    }

    @Override
    public void draw(GL10 gl) {
        final TextureSlot tex = this.texture;
        final float a = alpha;
        if(!(a > 0) || gl == null || tex == null || !tex.loaded)
            return;
        if(mesh == null) {
            this.mesh = buildMesh(rect);
            if(Flags.supportsVbos)
                mesh.upload(gl);
        }
        else {
            if(a < 1.0f)
                gl.glColor4f( a, a, a, a );
            QuadMesh.enableVertexArrays(gl, true);
            TextureState.bindTexture(
                    GL10.GL_TEXTURE_2D, tex.textureId);
            // Loading identity first places the sprite independently of any earlier transform, and
            // the push and pop keep its translate, rotate and scale from reaching later draws.
            gl.glLoadIdentity();
            gl.glPushMatrix();
            gl.glTranslatef(posX, posY, 0);
            gl.glRotatef(rotation, 0, 0, 1);
            // The offset is applied after rotation, so the quad's centre swings around posX, posY
            // as rotation changes. For example, pivot 1,0 at width 100 puts the centre 50 units
            // along the rotated X axis.
            if(pivoted)
                gl.glTranslatef(offsetX, offsetY, 0);//offset to vertex rotate center
            gl.glScalef(widthScale, heightScale, 1);
            mesh.draw(gl, true);
            gl.glPopMatrix();
            QuadMesh.disableVertexArray(gl);
            if(a < 1.0f)
                gl.glColor4f( 1.0f, 1.0f, 1.0f, 1.0f );
        }
    }

    // offsets are the pivot scaled by half the sprite's size
    public void setPivot(float x, float y) {
        pivoted = true;
        pivotX = x;
        pivotY = y;
        offsetX = pivotX*(width / 2);
        offsetY = pivotY*(height / 2);
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
        heightScale = height/200.0f; // the mesh is built 200 units high
        offsetY = pivotY*(height / 2);
    }

    @Override
    protected void finalize() throws Throwable {
        instances.remove(this);
        super.finalize();
    }
}
