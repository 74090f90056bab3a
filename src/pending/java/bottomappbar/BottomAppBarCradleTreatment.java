/*
 * Computes a bar edge with a cradle cut for a button of fabDiameter, widened by fabMargin on each
 * side and shifted by horizontalOffset from center. It feeds coordinates to the shapePath passed
 * to b. The corner radius, vertical offset and fabTopOffset scale with interpolation.
 */
package bottomappbar;

import app.util.StringHelpers;
import m9.o_2;

public final class BottomAppBarCradleTreatment extends m9.e_2 implements Cloneable {

    public float horizontalOffset;
    public float cradleVerticalOffset;
    public float fabMargin;
    public float cornerRadius;
    public float fabDiameter;
    /**
     * -1 marks this value as unset, and an unset value keeps the cutout circular.
     */
    public float fabTopOffset = -1f;

    public BottomAppBarCradleTreatment(
            float fabMargin,
            float cornerRadius,
            float cradleVerticalOffset
    ) {
        this.fabMargin = fabMargin;
        this.cornerRadius = cornerRadius;

        // Negative offsets throw; zero is accepted.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }

        this.cradleVerticalOffset = cradleVerticalOffset;
        horizontalOffset = 0;
    }

    @Override
    public void b(float length, float center, float interpolation, o_2 shapePath) {
        if (fabDiameter == 0) {
            // If no fab diameter is set, omit the cradle
            shapePath.d(length, 0f);
            return;
        }

        // For example, fabDiameter 56 and fabMargin 5 give a cradle diameter of 66 and a radius of
        // 33.
        final float cradleDiameter = fabDiameter + fabMargin * 2f;
        final float cradleRadius = cradleDiameter / 2f;

        final float roundedCornerRadius = cornerRadius * interpolation;
        final float verticalOffset = cradleVerticalOffset * interpolation;

        final float cradleCenterX = center + horizontalOffset;
        float cradleVerticalOffsetFromRadius =
                StringHelpers.mapRange(1f, interpolation, cradleRadius, verticalOffset);

        float ratio = cradleVerticalOffsetFromRadius / cradleRadius;
        // When the mapped offset reaches the radius, no cradle is computed and only
        // shapePath.d(length, 0) is issued.
        if (ratio >= 1f) {
            shapePath.d(length, 0);
            return;
        }

        final float diameterRoundedCornerFab = fabTopOffset * interpolation;

        // The cut stays circular when fabTopOffset is unset or within 0.1 of half the diameter.
        // Otherwise it adds 1.75 degrees to the carve angle and drops the vertical offset.
        boolean cutoutCircle = fabTopOffset == -1 || Math.abs(fabTopOffset * 2 - fabDiameter) < 0.1f;
        final float cutAngle = cutoutCircle ? 0 : 1.75f;
        if (!cutoutCircle) {
            cradleVerticalOffsetFromRadius = 0;
        }

        // z and c are the center distance and vertical gap between the corner and cradle circles,
        // so b is their horizontal gap. With radius 33, corner 8 and offset 0, this gives z 41, c
        // 8 and b ≈ 40.2.
        final float z = cradleRadius + roundedCornerRadius;
        final float c = cradleVerticalOffsetFromRadius + roundedCornerRadius;
        final float b = (float) Math.sqrt(z * z - c * c);
        final float e = cradleCenterX - b;
        final float f = cradleCenterX + b;

        // In that example atan(40.2 / 8) ≈ 78.7 degrees, so leftCarveAngle ≈ 11.3 plus cutAngle.
        // If c is 0, b / c is infinite and the angle is 90.
        final float intersectAngle = (float) Math.toDegrees(Math.atan((double) (b / c)));

        final float leftCarveAngle = 90f - intersectAngle + cutAngle;

        shapePath.d(e, 0f);

        final float diameterCorner = roundedCornerRadius * 2f;

        shapePath.a(e - roundedCornerRadius, 0f, e + roundedCornerRadius, diameterCorner, 270f, intersectAngle);

        if (cutoutCircle) {
            float cutStartAngle = 180f - leftCarveAngle;
            // The start angle 180 - L and sweep 2L - 180 are centered on 90 degrees, which keeps
            // the arc symmetric.
            float cutSweepAngle = leftCarveAngle * 2f - 180f;
            shapePath.a(cradleCenterX - cradleRadius, -cradleRadius - cradleVerticalOffsetFromRadius, cradleCenterX + cradleRadius, cradleRadius - cradleVerticalOffsetFromRadius, cutStartAngle, cutSweepAngle);
        } else {
            // The non-circular cut is built from a left arc with half that sweep, one shapePath.d
            // call and a right arc. Their sizes come from the scaled fabTopOffset plus fabMargin.
            float cutRightY = diameterRoundedCornerFab + fabMargin;
            float cutLeftY = diameterRoundedCornerFab * 2f + fabMargin;
            shapePath.a(cradleCenterX - cradleRadius, -cutRightY, cradleCenterX - cradleRadius + cutLeftY, cutRightY, 180f - leftCarveAngle, (leftCarveAngle * 2f - 180f) / 2f);
            shapePath.d(cradleCenterX + cradleRadius - (fabMargin / 2f + diameterRoundedCornerFab), diameterRoundedCornerFab + fabMargin);
            float cutRightXi = cradleCenterX + cradleRadius - cutLeftY;
            float cutLeftYi = diameterRoundedCornerFab + fabMargin;
            shapePath.a(cutRightXi, -cutLeftYi, cradleCenterX + cradleRadius, cutLeftYi, 90f, leftCarveAngle + -90f);
        }

        shapePath.a(f - roundedCornerRadius, 0f, f + roundedCornerRadius, diameterCorner, 270f - intersectAngle, intersectAngle);

        shapePath.d(length, 0f);
    }
}
