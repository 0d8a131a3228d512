/*
 * Gathers vertex positions as x, y, z floats, uploads them into an OpenGL array buffer, and draws
 * them through the client vertex array. The constructor creates the buffer id, so a GL context
 * must be current. addVertex calls come before upload, which empties the list. draw uses the
 * vertex count from the last upload.
 */
package net;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.tn;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;

public class VertexBuffer {
	
	private int bufferId;
    private final List<Float> vertices;
    private int vertexCount = 0;
	
    /**
     * Counts uploads across all instances, only while tn.wb is set.
     */
    public static int uploads = 0;
    
	public VertexBuffer() {
		this.vertices = new ArrayList<Float>();
		generate();
	}
	
	public void generate() {
		this.bufferId = GL15.glGenBuffers();
	}
	
	public void addVertex(float x, float y, float z) {
		this.vertices.add(Float.valueOf(x));
		this.vertices.add(Float.valueOf(y));
		this.vertices.add(Float.valueOf(z));
	}
	
	public void addVertex(double x, double y, double z) {
		this.vertices.add(Float.valueOf((float) x));
		this.vertices.add(Float.valueOf((float) y));
		this.vertices.add(Float.valueOf((float) z));
	}
	
	public void upload() {
		FloatBuffer buffer = BufferUtils.createFloatBuffer(this.vertices.size());
		for(float f : this.vertices) {
			buffer.put(f);
		}
		buffer.flip();
		// Three floats make one vertex, so 12 floats give 4. This is set before the list is
		// cleared.
		vertexCount = this.vertices.size() / 3;
		this.vertices.clear();
		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.bufferId);
		GL15.glBufferData(GL15.GL_ARRAY_BUFFER, buffer, GL15.GL_STATIC_DRAW);
		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
		if(tn.wb) {
	    	uploads ++;
		}
	}
	
	public void draw(int glMode) {
		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, this.bufferId);
		// With a buffer bound, offset 0 reads from the buffer, not client memory.
		GL11.glVertexPointer(3, GL11.GL_FLOAT, 0, 0L);
		GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
		/**
		 * GL_POINTS, GL_LINES, GL_LINE_LOOP, GL_LINE_STRIP, GL_TRIANGLES, GL_TRIANGLE_STRIP, GL_TRIANGLE_FAN, GL_QUADS and GL_QUAD_STRIP. 
		 */
		GL11.glDrawArrays(glMode, 0, this.vertexCount);
		GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
		GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
	}

}
