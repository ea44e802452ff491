/*
 * A GLMesh whose geometry is one cylinder arc. glInitVertex builds the arc with VertexUtils and
 * installs it as a triangle strip. Options holds an arc angle, 90 by default, and a customize
 * flag.
 */
package com.cylenex.norlaria.view.panorama.mesh;

/**
 * 圆柱面上的一块（一段弧），一张图片或一个视频贴在上面
 */
public class VideoRollingMesh extends GLMesh {

    /**
     * 按半径、高度、弧度（角度）和起始角建顶点
     */
    public void glInitVertex(float radius, float height, float angle, float startAngle) {
        glInitVertexBuffer(VertexUtils.createCylindricalVertex(radius, height, angle, startAngle), MODE_TRIANGLE_STRIP);
    }

    /**
     * 一块的设置：所占的弧度（角度）；customize 为 false 时按媒体的宽高算
     */
    public static class Options {
        public float angle = 90f;
        public boolean customize;
    }
}
