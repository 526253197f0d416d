/*
 * Renders a textured sphere of radius 100 that the constructor builds once as sectors vertical
 * strips. Each strip is a GL triangle strip of (rings + 1) * 2 vertices, with matching normals and
 * texture coordinates held in direct native-order buffers. draw binds the texture, positions the
 * sphere with a translate, X/Y/Z rotations and a uniform scale, and enables culling and the client
 * arrays. It then draws every strip and undoes those states. Size changes act only through the
 * scale set by setWidth; the geometry is never rebuilt.
 */
package com.velneVex.spaceSaw.sprite;

import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.engine.TextureState;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class SphereSprite extends BaseSprite{
    private FloatBuffer[] vertexBuffers;
    private FloatBuffer[] normalBuffers;
    private FloatBuffer[] texCoordBuffers;

    public int rotX = 180, rotY = 0, rotZ = 0;
    protected float unitScale = 1f;
    protected float scale = 1.0f;

    private float radius;
    private int baseRadius = 100;
    private int rings, sectors;

    private boolean hasNormals, hasTexCoords;

    private final TextureSlot texture;

    /**
     * Creates a textured sphere.
     * @param texture to apply to sphere
     */
    public SphereSprite(TextureSlot texture) {
        this.texture = texture;
        radius = baseRadius;
        this.width = baseRadius;
        this.height = baseRadius;
        rings = 12;
        sectors = 24;
        hasNormals = true;
        hasTexCoords = true;
        buildBuffers();
    }

    /**
     * Build the vertex buffers for the sphere
     */
    private void buildBuffers() {
        vertexBuffers = new FloatBuffer[sectors];
        if (hasNormals) {
            normalBuffers = new FloatBuffer[sectors];
        }
        if (hasTexCoords) {
            texCoordBuffers = new FloatBuffer[sectors];
        }

        for (int i = 0; i < sectors; i++) {
            // Calculate the angles for the current segment
            double angle1 = (2 * Math.PI * i) / sectors;
            double angle2 = (2 * Math.PI * (i + 1)) / sectors;

            // Precompute sin and cos values
            float cosAngle1 = (float) Math.cos(angle1);
            float sinAngle1 = (float) Math.sin(angle1);
            float cosAngle2 = (float) Math.cos(angle2);
            float sinAngle2 = (float) Math.sin(angle2);
            float cosPhi, sinPhi;

            // Each ring adds two vertices of three four-byte floats, so with rings = 12 the 13
            // ring rows take 312 bytes per strip.
            vertexBuffers[i] = ByteBuffer.allocateDirect((rings + 1) * 6 * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            normalBuffers[i] = ByteBuffer.allocateDirect((rings + 1) * 6 * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            texCoordBuffers[i] = ByteBuffer.allocateDirect((rings + 1) * 4 * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();

            // j = 0 puts phi at -π/2 and j = rings puts it at π/2, so every strip runs pole to
            // pole.
            for (int j = 0; j <= rings; j++) {
                // Calculate the latitude for the current ring
                double phi = Math.PI * j / rings - Math.PI / 2;
                cosPhi = (float) Math.cos(phi);
                sinPhi = (float) Math.sin(phi);

                // Absolute puts leave each buffer's position at zero, which is where the pointer
                // calls in draw start reading. Within each pair, the vertex at longitude i + 1
                // comes first, then the one at longitude i.
                vertexBuffers[i].put(j * 6, radius * cosPhi * cosAngle2);
                vertexBuffers[i].put(j * 6 + 1, radius * sinPhi);
                vertexBuffers[i].put(j * 6 + 2, radius * cosPhi * sinAngle2);
                vertexBuffers[i].put(j * 6 + 3, radius * cosPhi * cosAngle1);
                vertexBuffers[i].put(j * 6 + 4, radius * sinPhi);
                vertexBuffers[i].put(j * 6 + 5, radius * cosPhi * sinAngle1);

                if (hasNormals) {
                    // Normals are the positions divided by radius, so they are unit vectors
                    // pointing out from the centre.
                    normalBuffers[i].put(j * 6, cosPhi * cosAngle2);
                    normalBuffers[i].put(j * 6 + 1, sinPhi);
                    normalBuffers[i].put(j * 6 + 2, cosPhi * sinAngle2);
                    normalBuffers[i].put(j * 6 + 3, cosPhi * cosAngle1);
                    normalBuffers[i].put(j * 6 + 4, sinPhi);
                    normalBuffers[i].put(j * 6 + 5, cosPhi * sinAngle1);
                }

                if (hasTexCoords) {
                    // U follows longitude and V follows latitude: in strip 0 of 24, ring 6 gets
                    // (1/24, 0.5) then (0, 0.5).
                    texCoordBuffers[i].put(j * 4, (float) (i + 1) / sectors);
                    texCoordBuffers[i].put(j * 4 + 1, (float) j / rings);
                    texCoordBuffers[i].put(j * 4 + 2, (float) i / sectors);
                    texCoordBuffers[i].put(j * 4 + 3, (float) j / rings);
                }
            }
        }
    }

    @Override
    public void update(float z) {
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
        // The geometry is 200 across at scale 1, so setWidth(300) gives scale 1.5.
        this.scale = (float) width / (baseRadius * 2);
    }

    /**
     * Draw the sphere
     * @param gl GL10 context to draw the sphere
     */
    @Override
    public void draw(GL10 gl) {
        final TextureSlot tex = this.texture;
        final float a = alpha;
        if (!(a > 0) || gl == null || tex == null || !tex.loaded)
            return;

        // Bind the texture
        TextureState.bindTexture(GL10.GL_TEXTURE_2D, tex.textureId);

        gl.glLoadIdentity();
        gl.glPushMatrix();

        gl.glTranslatef(posX, posY, 0);
        // In GL's post-multiplied order, each vertex is scaled first, then rotated about Z, Y and
        // X, then translated. rotX starts at 180, which turns the sphere over by default.
        gl.glRotatef(rotX, 1, 0, 0);
        gl.glRotatef(rotY, 0, 1, 0);
        gl.glRotatef(rotZ, 0, 0, 1);

        gl.glScalef(scale, scale, scale);

        if (a < 1.0f)
            gl.glColor4f(a, a, a, a);

        // Backface culling
        gl.glEnable(GL10.GL_CULL_FACE);

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        if (hasNormals) {
            gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
        }
        if (hasTexCoords) {
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        }

        for (int i = 0; i < this.sectors; i++) {
            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffers[i]);
            if (hasNormals) {
                gl.glNormalPointer(GL10.GL_FLOAT, 0, normalBuffers[i]);
            }
            if (hasTexCoords) {
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffers[i]);
            }
            // Each strip draws (rings + 1) * 2 vertices, 26 with 12 rings, alternating between its
            // two longitudes.
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, (rings + 1) * 2);
        }

        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

        if (hasNormals) {
            gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
        }

        if (hasTexCoords) {
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        }
        // Culling and the client arrays are switched off again so they don't carry over to later
        // draws.
        gl.glDisable(GL10.GL_CULL_FACE);

        if (a < 1.0f)
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        gl.glPopMatrix();
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }
}
