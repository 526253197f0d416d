/*
 * Holds one quad as four vertices in a 2 by 2 grid, drawn as two triangles from six fixed indices.
 * setVertices writes positions and texture coordinates into direct native-order buffers. On a GL11
 * context, upload copies those buffers into buffer objects once. After that, draw reads from the
 * buffer objects; if upload never ran, it reads from the client buffers directly.
 * enableVertexArrays sets the client state that draw relies on, and setVertices must come before
 * upload because later draws ignore the client buffers.
 */
package com.velneVex.spaceSaw.engine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class QuadMesh {
	private boolean uploaded = false;
	private int columns = 2;
	private int rows = 2;
	/**
	 * 0x30 bytes hold 12 floats, which the four vertices of three coordinates each fill exactly;
	 * the texture buffer has the same size, but only its first 8 floats are written.
	 */
	private FloatBuffer positionBuffer = ByteBuffer.allocateDirect(0x30).order(ByteOrder.nativeOrder()).asFloatBuffer();
	private FloatBuffer texCoordBuffer = ByteBuffer.allocateDirect(0x30).order(ByteOrder.nativeOrder()).asFloatBuffer();
	private int floatSize = 4;
	private int floatType = GL10.GL_FLOAT;
	private int indexCount = 6;
	/**
	 * 12 bytes hold six 16-bit chars that GL reads as unsigned shorts: triangles 0,1,2 and 1,2,3
	 * share the diagonal between vertices 1 and 2.
	 */
	private CharBuffer indexBuffer = ByteBuffer.allocateDirect(12).order(ByteOrder.nativeOrder()).asCharBuffer();
	private int vertexBufferId = 0;
	private int texCoordBufferId = 0;
	private int indexBufferId = 0;
	

	public QuadMesh() {

		indexBuffer.put(0, (char) 0);
		indexBuffer.put(1, (char) 1);
		indexBuffer.put(2, (char) 2);
		indexBuffer.put(3, (char) 1);
		indexBuffer.put(4, (char) 2);
		indexBuffer.put(5, (char) 3);

	}

	/**
	 * Uses absolute puts, so each buffer's position stays at 0 and GL reads it from the start; for
	 * example, cell (1,1) is vertex 3, with its position at floats 9 to 11 and its texture
	 * coordinates at floats 6 and 7.
	 */
	private void setCell(int i, int j, float x, float y, float z, float u, float v)
	{
		if (i < 0 || i >= columns)
		{
			throw new IllegalArgumentException("i");
		}

		if (j < 0 || j >= rows)
		{
			throw new IllegalArgumentException("j");
		}

		int index = i + columns * j;

		int positionBufferIndex = index * 3;
		int texCoordBufferIndex = index * 2;

		positionBuffer.put(positionBufferIndex + 0, x);
		positionBuffer.put(positionBufferIndex + 1, y);
		positionBuffer.put(positionBufferIndex + 2, z);

		texCoordBuffer.put(texCoordBufferIndex + 0, u);
		texCoordBuffer.put(texCoordBufferIndex + 1, v);
	}

	public static void disableVertexArray(GL10 g)
	{
		g.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	/**
	 * Must run before draw; with textured false it also turns texturing off, so a leftover texture
	 * is not applied to an untextured quad.
	 */
	public static void enableVertexArrays(GL10 g, boolean textured)
	{
		g.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		
		if (textured) {
			g.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			g.glEnable(GL10.GL_TEXTURE_2D);
		} else {
			g.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			g.glDisable(GL10.GL_TEXTURE_2D);
		}
		
	}

	/**
	 * Entries 0 to 3 become vertices 0 to 3 in the order (0,0), (1,0), (0,1), (1,1); any extra
	 * entries are ignored, and inner arrays shorter than 3 or 2 elements throw.
	 */
	public void setVertices(float[][] positions, float[][] texCoords)
	{
		if (positions.length < 4)
		{
			throw new IllegalArgumentException("positions");
		}

		if (texCoords.length < 4)
		{
			throw new IllegalArgumentException("quadY");
		}

		setCell(0, 0, positions[0][0], positions[0][1], positions[0][2], texCoords[0][0], texCoords[0][1]);
		setCell(1, 0, positions[1][0], positions[1][1], positions[1][2], texCoords[1][0], texCoords[1][1]);
		setCell(0, 1, positions[2][0], positions[2][1], positions[2][2], texCoords[2][0], texCoords[2][1]);
		setCell(1, 1, positions[3][0], positions[3][1], positions[3][2], texCoords[3][0], texCoords[3][1]);
	}

	public void upload(GL10 g)
	{
		// Runs at most once, and only on GL11; on a plain GL10 context the mesh keeps drawing from
		// the client buffers.
		if (!uploaded && g instanceof GL11)
		{
			GL11 g2 = (GL11)g;
			
			int[] buffers = new int[1];
			g2.glGenBuffers(1, buffers, 0);
			vertexBufferId = buffers[0];
			g2.glBindBuffer(GL11.GL_ARRAY_BUFFER, vertexBufferId);
	        g2.glBufferData(GL11.GL_ARRAY_BUFFER, positionBuffer.capacity() * floatSize, positionBuffer, GL11.GL_STATIC_DRAW);
	        
	        g2.glGenBuffers(1, buffers, 0);
	        texCoordBufferId = buffers[0];
	        g2.glBindBuffer(GL11.GL_ARRAY_BUFFER, texCoordBufferId);
	        g2.glBufferData(GL11.GL_ARRAY_BUFFER, texCoordBuffer.capacity() * floatSize, texCoordBuffer, GL11.GL_STATIC_DRAW);
	        
	        // Unbinding leaves later client-array draws reading real pointers, not offsets into
	        // this buffer.
	        g2.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
	        
	        g2.glGenBuffers(1, buffers, 0);
	        indexBufferId = buffers[0];
	        g2.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, indexBufferId);
	        // Each index is a 2-byte char, so 6 indices upload as 12 bytes.
	        g2.glBufferData(GL11.GL_ELEMENT_ARRAY_BUFFER, indexBuffer.capacity() * 2, indexBuffer, GL11.GL_STATIC_DRAW);
	        
	        g2.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, 0);
	        
	     	uploaded = true;
	     	assert (vertexBufferId != 0);
	     	assert (texCoordBufferId != 0);
	     	assert (indexBufferId != 0);
			assert (g2.glGetError() == GL11.GL_NO_ERROR);
		}
	}

	public void draw(GL10 g, boolean texture)
	{
		if (!uploaded)
		{
			g.glVertexPointer(3, floatType, 0, positionBuffer);
	
			// Without texture, the texture-coordinate pointer keeps whatever value it had before.
			if (texture) {
				g.glTexCoordPointer(2, floatType, 0, texCoordBuffer);
			}

			g.glDrawElements(GL10.GL_TRIANGLES, indexCount, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		}
		else
		{
			// The cast holds because uploaded only becomes true when upload saw a GL11.
			GL11 g2 = (GL11)g;
			g2.glBindBuffer(GL11.GL_ARRAY_BUFFER, vertexBufferId);
			// With a buffer bound, the last argument is a byte offset into it, not a pointer.
			g2.glVertexPointer(3, floatType, 0, 0);
	
			g2.glBindBuffer(GL11.GL_ARRAY_BUFFER, texCoordBufferId);
			g2.glTexCoordPointer(2, floatType, 0, 0);
	
			g2.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, indexBufferId);
			g2.glDrawElements(GL10.GL_TRIANGLES, indexCount, GL10.GL_UNSIGNED_SHORT, 0);
	
			// Both bindings are cleared so that other client-array draws are not read as offsets
			// into these buffers.
			g2.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
			g2.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, 0);
		}
	}
}
