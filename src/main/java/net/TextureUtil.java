package net;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureUtil {

    /**
     * Generate and return new texture ID
     *
     * @return the new texture ID
     */
    public static int generateTextureId() {
        return GL11.glGenTextures();
    }

    /**
     * Load and upload texture to the GPU.
     *
     * @param texture the texture ID
     * @param input the texture source
     * @param filter the minification and magnification filter
     * @param wrap the wrap mode
     * @return the texture ID
     * @throws IOException exception occurred
     */
    public static int loadTexture(int texture, File input, int filter, int wrap) throws IOException {
        BufferedImage image = ImageIO.read(input);
        if (image == null) {
            throw new IOException("no reader for the image format of " + input);
        }
        return uploadTexture(texture, image, filter, wrap);
    }

    /**
     * Upload texture to the GPU.
     *
     * @param texture the texture ID
     * @param image the image
     * @param filter the minification and magnification filter
     * @param wrap the wrap mode
     * @return the <code>texture</code> argument
     */
    public static int uploadTexture(int texture, BufferedImage image, int filter, int wrap) {
        int[] data = new int[image.getWidth() * image.getHeight()];
        image.getRGB(0, 0, image.getWidth(), image.getHeight(), data, 0, image.getWidth());
        ByteBuffer buffer = BufferUtils.createByteBuffer(image.getWidth() * image.getHeight() * 4);
        for (int i = 0; i < image.getHeight(); i++) {
            for (int j = 0; j < image.getWidth(); j++) {
                int pixel = data[(i * image.getWidth() + j)];
                buffer.put((byte) (pixel >> 16 & 255));
                buffer.put((byte) (pixel >> 8 & 255));
                buffer.put((byte) (pixel & 255));
                buffer.put((byte) (pixel >> 24 & 255));
            }
        }
        buffer.flip();
        return uploadBuffer(texture, image.getWidth(), image.getHeight(), buffer, filter, wrap);
    }

    /**
     * Upload texture buffer to the GPU.
     *
     * @param id the texture ID
     * @param width the image width
     * @param height the image height
     * @param buffer the texture buffer
     * @param filter the minification and magnification filter
     * @param wrap the wrap mode
     * @return the <code>id</code> argument
     */
    public static int uploadBuffer(int id, int width, int height, ByteBuffer buffer, int filter, int wrap) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
        GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        return id;
    }
}
