// Stand-in for Minecraft 1.21.1's GuiGraphics: draws into an image of the gui size, text as one box a character.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.*;
import org.joml.Matrix4f;

public class GuiGraphics {
    private final BufferedImage image;
    private final PoseStack pose = new PoseStack();
    private final List<String> texts = new ArrayList<>();
    public GuiGraphics(int width, int height) { image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); }
    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    public PoseStack pose() { return pose; }
    public BufferedImage image() { return image; }
    public List<String> texts() { return texts; }
    public void save(Path file) throws IOException { ImageIO.write(image, "png", file.toFile()); }
    /**
     * Applies only the pose translation, ignoring scale and rotation, unlike Minecraft, which
     * transforms the quad by the whole matrix.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        Matrix4f matrix = pose.last().pose();
        int offsetX = (int) matrix.m30();
        int offsetY = (int) matrix.m31();
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(minX, maxX) + offsetX, Math.min(minY, maxY) + offsetY, Math.abs(maxX - minX), Math.abs(maxY - minY));
        graphics.dispose();
    }
    /**
     * Draws one box per non-space character and ignores dropShadow; Minecraft renders glyphs and a
     * shadow copy.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        texts.add(text);
        int opaque = (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != ' ') { fill(x + i * 6, y, x + i * 6 + 5, y + 7, opaque); }
        }
        return x + font.width(text);
    }
    public int drawString(Font font, String text, int x, int y, int color) { return drawString(font, text, x, y, color, true); }
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }
    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text.getString(), x, y, color, true);
    }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color);
    }
}
