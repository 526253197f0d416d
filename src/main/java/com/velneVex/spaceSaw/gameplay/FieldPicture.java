/*
 * Crops the picture-sized region of the texture and stretches it over the whole play field, from
 * the left and top borders across the field width and height. Its draw replaces the inherited one
 * with a direct textured-quad draw. That draw is skipped while alpha is zero or below, or while
 * there is no GL context or loaded texture.
 */
package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.engine.TextureState;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11Ext;

public class FieldPicture extends FrameSprite {

    /**
     * @param t texture to draw from
     */
    public FieldPicture(TextureSlot t) {
        super(t);

        this.sourceRect = new Bounds();
        this.drawRect = new Bounds();

        this.sourceRect.left = 0;
        this.sourceRect.right = GameScreen.pictureHeight;
        this.sourceRect.width = GameScreen.pictureWidth;
        this.sourceRect.height = GameScreen.pictureHeight;

        this.drawRect.left = GameScreen.borderLeft;
        this.drawRect.top = GameScreen.borderTop;
        this.drawRect.width = GameScreen.fieldWidth;
        this.drawRect.height = GameScreen.fieldHeight;

        this.resetCrop();
    }

    @Override
    public void draw(GL10 gl) {
        // The texture field is read once into a local, so the null check, the loaded check and the
        // bind all use the same slot.
        TextureSlot texture = this.texture;
        // Alpha only gates the draw here; this method never passes the alpha value on to GL, so
        // any positive alpha draws the picture the same way.
        if (alpha > 0) {
            if ((gl != null) && (texture != null) && texture.loaded) {
                float drawX = drawRect.left;
                float drawY = drawRect.top;
                float width = drawRect.width;
                float height = drawRect.height;

                TextureState.bindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
                // The crop for the bound texture is set from cropRect before the quad is drawn, so
                // the stretched image comes from that region.
                TextureState.setTexParameters(cropRect);
                ((GL11Ext) gl).glDrawTexfOES(drawX, drawY, this.getDrawZ(), width, height);
            }
        }
    }
}
