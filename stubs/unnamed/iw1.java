/*
 * Stand-in for Compose UI's Matrix helpers (a 4x4 float matrix in a 16-float array, column-major)
 * under the short name iw1: d(m) resets m to the identity (Matrix.reset), f(m, x, y) makes it a
 * translation by x, y (Matrix.translate on the identity).
 */
package unnamed;

public final class iw1 {
    private iw1() {
    }

    public static void d(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = (i % 5 == 0) ? 1.0f : 0.0f;
        }
    }

    public static void f(float[] matrix, float x, float y) {
        // Translation adds x and y times the first two columns to the fourth.
        matrix[12] += matrix[0] * x + matrix[4] * y;
        matrix[13] += matrix[1] * x + matrix[5] * y;
        matrix[14] += matrix[2] * x + matrix[6] * y;
        matrix[15] += matrix[3] * x + matrix[7] * y;
    }
}
