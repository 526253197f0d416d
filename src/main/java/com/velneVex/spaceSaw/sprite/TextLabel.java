package com.velneVex.spaceSaw.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.engine.TextureState;

import javax.microedition.khronos.opengles.GL10;

/**
 * A line of text in a box whose lower-left corner is set with setX and setY. The text is drawn
 * with Android's own text drawing into a bitmap, which the next draw uploads as this label's
 * texture.
 */
public class TextLabel extends FrameSprite {

	/** Space kept between the text and the box's left or right edge. */
	public float padding;
	/** Multiplies the text size; the text still shrinks to fit the box width. */
	public float scale = 1;

	private final int boxWidth, boxHeight;
	private final byte sizeStyle, align;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String text;
	private float measuredScale;
	private boolean dirty;
	/** The GL the texture was loaded into; a new one means the old texture went with its context. */
	private GL10 uploadedTo;

	/**
	 * @param font 1 draws bold, 0 regular.
	 * @param boxWidth box width, the room the alignment works in; 0 for none.
	 * @param boxHeight box height; with sizeStyle 2 it is also the text height.
	 * @param sizeStyle 2 sizes the text to the box height, 1 and 0 to one and a half and two
	 *            times Settings.fontSize.
	 * @param align 0 left, 1 centre and 2 right in the box.
	 */
	public TextLabel(byte font, String text, int boxWidth, int boxHeight, byte sizeStyle, byte align) {
		super(new TextureSlot());
		this.boxWidth = boxWidth;
		this.boxHeight = boxHeight;
		this.sizeStyle = sizeStyle;
		this.align = align;
		paint.setTypeface(font == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		paint.setColor(Color.WHITE);
		paint.setShadowLayer(2, 1, 1, Color.BLACK);
		setText(text);
	}

	public String getText() {
		return text;
	}

	public synchronized void setText(String text) {
		this.text = text;
		measuredScale = scale;
		float size = (sizeStyle == 2 && boxHeight > 0 ? boxHeight : Settings.fontSize * (sizeStyle == 1 ? 1.5f : 2f)) * scale;
		paint.setTextSize(Math.max(size, 1));
		float room = boxWidth - 2 * padding;
		float textWidth = paint.measureText(text);
		if (boxWidth > 0 && textWidth > room && room > 0) {
			paint.setTextSize(paint.getTextSize() * room / textWidth);
			textWidth = paint.measureText(text);
		}
		Paint.FontMetrics metrics = paint.getFontMetrics();
		width = drawRect.width = (int) Math.ceil(textWidth);
		height = drawRect.height = (int) Math.ceil(metrics.descent - metrics.ascent);
		dirty = true;
		setX(posX);
		setY(posY);
	}

	@Override
	public void setX(float x) {
		posX = x;
		int free = boxWidth - width;
		drawRect.left = (int) (x + (align == 0 ? padding : align == 1 ? free / 2 : free - padding));
	}

	@Override
	public void setY(float y) {
		posY = y;
		drawRect.top = (int) (y + Math.max(boxHeight - height, 0) / 2);
	}

	@Override
	public synchronized void draw(GL10 gl) {
		if (gl == null || width <= 0 || height <= 0)
			return;
		if (scale != measuredScale)
			setText(text);
		if (dirty || gl != uploadedTo)
			upload(gl);
		super.draw(gl);
	}

	/**
	 * Draws the text into a power-of-two bitmap and loads it into this label's texture.
	 */
	private void upload(GL10 gl) {
		Bitmap bitmap = Bitmap.createBitmap(Integer.highestOneBit(width * 2 - 1),
				Integer.highestOneBit(height * 2 - 1), Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 0, -paint.getFontMetrics().ascent, paint);
		if (texture.textureId < 0 || gl != uploadedTo) {
			int[] names = new int[1];
			gl.glGenTextures(1, names, 0);
			texture.textureId = names[0];
		}
		TextureState.bindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		bitmap.recycle();
		// The crop starts at the bitmap's top row and runs down, as resetCrop stores it.
		setCrop(0, height, width, height);
		texture.loaded = true;
		uploadedTo = gl;
		dirty = false;
	}
}
