/*
 * Holds one GL program that draws an external OES texture across a mesh whose vertices interleave
 * position and texture coordinates, transformed by an MVP matrix. On the GL thread, glInitProgram
 * runs first to build the program and texture, draw binds both and issues one draw call, and
 * glShutdown deletes the GL objects. glInitVertexBuffer makes no GL calls and swaps the geometry.
 * Its buffer, count and mode are shared with draw under the object's lock.
 */
package com.cylenex.norlaria.view.panorama.mesh;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 一个贴外部纹理（SurfaceTexture）的网格：着色器程序、纹理、顶点（x,y,z,u,v 交错）和绘制
 */
public abstract class GLMesh {
    /**
     * glInitVertexBuffer 的 mode：三角形带（圆柱面）
     */
    public static final int MODE_TRIANGLE_STRIP = 0;
    /**
     * glInitVertexBuffer 的 mode：三角形（球面）
     */
    public static final int MODE_TRIANGLES = 1;
    /**
     * Three position floats then two texture floats per vertex, so the stride is 5 * 4 = 20 bytes.
     */
    private static final int FLOATS_PER_VERTEX = 5;

    /**
     * Multiplies each position by uMVPMatrix and passes the texture coordinate through unchanged.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";
    /**
     * Needs the external-image extension so samplerExternalOES can read the OES texture.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                    + "}\n";

    private int program;
    private int textureId;
    /**
     * Texture unit index, added to GL_TEXTURE0 both at setup and on every draw.
     */
    private int textureUnit;
    private FloatBuffer vertexBuffer;
    private int vertexCount;
    /**
     * The GL primitive that draw uses. It stays a triangle strip until glInitVertexBuffer chooses
     * otherwise.
     */
    private int drawMode = GLES20.GL_TRIANGLE_STRIP;

    /**
     * 在 GL 线程调用：建程序和外部纹理，返回纹理名；index 是它用的纹理单元
     */
    public int glInitProgram(int index) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        textureUnit = index;
        // The texture is bound on its own unit first, so the filter and wrap settings below apply
        // to it.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + textureUnit);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textureId;
    }

    /**
     * 换顶点：vertices 由 VertexUtils 生成，mode 为 MODE_TRIANGLE_STRIP 或 MODE_TRIANGLES
     */
    public synchronized void glInitVertexBuffer(float[] vertices, int mode) {
        // A direct buffer in native byte order, as glVertexAttribPointer needs when given a Java
        // buffer, with 4 bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // The position is reset to 0 after the put, so reads start at the first vertex.
        buffer.put(vertices).position(0);
        // The field is assigned only after the buffer is filled. The lock keeps draw from pairing
        // the new buffer with the old count or mode.
        vertexBuffer = buffer;
        // Five floats per vertex. For example, a 24-segment strip of 250 floats holds 50 vertices.
        vertexCount = vertices.length / FLOATS_PER_VERTEX;
        // Any mode other than MODE_TRIANGLES falls back to a triangle strip.
        drawMode = mode == MODE_TRIANGLES ? GLES20.GL_TRIANGLES : GLES20.GL_TRIANGLE_STRIP;
    }

    /**
     * 在 GL 线程调用；还没有顶点时不画
     */
    public synchronized void draw(float[] mvpMatrix) {
        // Drawing is skipped until both vertices and a program exist. This also covers the period
        // after glShutdown has reset program to 0.
        if (vertexBuffer == null || program == 0) {
            return;
        }
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + textureUnit);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // The sampler uniform takes the unit index, not the texture name.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), textureUnit);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        vertexBuffer.position(0);
        // Positions are three floats starting at float 0 of each 20-byte vertex.
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, FLOATS_PER_VERTEX * 4, vertexBuffer);
        GLES20.glEnableVertexAttribArray(position);
        // Moving the buffer to float 3 makes the second pointer begin at the first vertex's u. The
        // same stride then reaches the u,v pair of every vertex.
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, FLOATS_PER_VERTEX * 4, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        // vertexCount vertices are drawn as a strip or as separate triangles, depending on
        // drawMode. A sphere from VertexUtils uses six vertices per quad.
        GLES20.glDrawArrays(drawMode, 0, vertexCount);
        // The attribute arrays are disabled again so later drawing on the context does not inherit
        // them.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    /**
     * 在 GL 线程调用：删掉程序和纹理
     */
    public void glShutdown() {
        // Names are zeroed after deletion, so a repeat call deletes nothing and draw stops
        // drawing.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    /**
     * Returns the compiled shader's name for glInitProgram to attach.
     */
    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
