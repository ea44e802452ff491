/*
 * Builds interleaved x,y,z,u,v vertex arrays for two shapes: a cylinder arc drawn as a triangle
 * strip and a sphere patch drawn as separate triangles. Both public cylinder builders go through
 * cylinder, which steps along the arc and emits a top and a bottom vertex at each angle.
 */
package com.cylenex.norlaria.view.panorama.mesh;

/**
 * 生成网格的顶点，每个顶点 x,y,z,u,v；角度单位为度，0 度在 +X，逆时针
 */
public class VertexUtils {
    /**
     * Arc resolution of 24 segments per 90 degrees, so a full circle gets 96.
     */
    private static final int ARC_SEGMENTS_PER_90 = 24;

    /**
     * 圆柱面上的一段弧（三角形带）：半径、高度、弧度、起始角；纹理横向铺满弧，纵向铺满高度
     */
    public static float[] createCylindricalVertex(float radius, float height, float angle, float startAngle) {
        return cylinder(radius, height, angle, startAngle, 0f, 1f);
    }

    /**
     * 上下格式的立体全景：整圈圆柱，只取纹理的上半幅
     */
    public static float[] createCylindricalStereoTopBottomVertex(float radius) {
        // Height equals the radius and the arc starts at -90 degrees. v runs from 0 to 0.5, so
        // only the top half of the texture is mapped.
        return cylinder(radius, radius, 360f, -90f, 0f, 0.5f);
    }

    /**
     * 球面（三角形）：半径、纬线数、经线数、纵向角度、横向角度、横向起始角
     */
    public static float[] createVRVertex(float radius, int rings, int sectors, float verticalAngle, float horizontalAngle, float startAngle) {
        // Six vertices of five floats each per quad. For example, 10 rings by 20 sectors gives 10
        // * 20 * 6 * 5 = 6000 floats.
        float[] out = new float[rings * sectors * 6 * 5];
        int k = 0;
        for (int r = 0; r < rings; r++) {
            for (int s = 0; s < sectors; s++) {
                float[][] quad = {
                        spherePoint(radius, r, s, rings, sectors, verticalAngle, horizontalAngle, startAngle),
                        spherePoint(radius, r + 1, s, rings, sectors, verticalAngle, horizontalAngle, startAngle),
                        spherePoint(radius, r, s + 1, rings, sectors, verticalAngle, horizontalAngle, startAngle),
                        spherePoint(radius, r + 1, s + 1, rings, sectors, verticalAngle, horizontalAngle, startAngle)};
                // Splits each quad into the triangles (r,s),(r+1,s),(r,s+1) and
                // (r,s+1),(r+1,s),(r+1,s+1).
                int[] order = {0, 1, 2, 2, 1, 3};
                for (int i : order) {
                    System.arraycopy(quad[i], 0, out, k, 5);
                    k += 5;
                }
            }
        }
        return out;
    }

    private static float[] spherePoint(float radius, int ring, int sector, int rings, int sectors,
                                       float verticalAngle, float horizontalAngle, float startAngle) {
        double v = (double) ring / rings;
        double u = (double) sector / sectors;
        // The polar angle, measured from +Y, spans verticalAngle centred on the equator. A
        // verticalAngle of 180 runs from 0 to 180 degrees, and one of 90 runs from 45 to 135.
        double polar = Math.toRadians(90 - verticalAngle / 2 + v * verticalAngle);
        double azimuth = Math.toRadians(startAngle + u * horizontalAngle);
        float x = (float) (radius * Math.sin(polar) * Math.cos(azimuth));
        float y = (float) (radius * Math.cos(polar));
        float z = (float) (radius * Math.sin(polar) * Math.sin(azimuth));
        // u is mirrored to 1 - u, as on the cylinder. v grows from ring 0, which lies at the top.
        return new float[]{x, y, z, (float) (1 - u), (float) v};
    }

    private static float[] cylinder(float radius, float height, float angle, float startAngle, float vTop, float vBottom) {
        // The segment count grows with the arc's size and is at least 1. 90 degrees gives 24, 100
        // degrees gives ceil(26.67) = 27, and 0 degrees gives 1.
        int segments = Math.max(1, (int) Math.ceil(Math.abs(angle) / 90f * ARC_SEGMENTS_PER_90));
        // Each of the segments + 1 steps emits two vertices of five floats.
        float[] out = new float[(segments + 1) * 2 * 5];
        int k = 0;
        for (int i = 0; i <= segments; i++) {
            float t = (float) i / segments;
            double a = Math.toRadians(startAngle + t * angle);
            float x = (float) (radius * Math.cos(a));
            float z = (float) (radius * Math.sin(a));
            // 从里面看，纹理横向反过来
            float u = 1 - t;
            out[k++] = x;
            // The top vertex is written, then the bottom one at the same angle, so consecutive
            // pairs form the strip's quads. The cylinder is centred on y = 0.
            out[k++] = height / 2;
            out[k++] = z;
            out[k++] = u;
            out[k++] = vTop;
            out[k++] = x;
            out[k++] = -height / 2;
            out[k++] = z;
            out[k++] = u;
            out[k++] = vBottom;
        }
        return out;
    }
}
