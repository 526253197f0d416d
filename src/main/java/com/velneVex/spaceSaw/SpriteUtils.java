/*
 * Averages the start points of a chain of SawBlade nodes. It walks getPrevious from start until
 * that returns null or reaches a node sameAs start, and returns null for a null start.
 */
package com.velneVex.spaceSaw;

import android.graphics.Point;

import com.velneVex.spaceSaw.gameplay.SawBlade;

public class SpriteUtils {
    public static Point getCentroid(SawBlade start) {
        SawBlade current = start;
        if (start != null) {
            int sumX = 0, sumY = 0;
            int n = 0;
            do {
                sumX += current.startX;
                sumY += current.startY;
                n++;
                current = current.getPrevious();
            } while (current != null && !current.sameAs(start));
            // Integer division truncates, e.g. x values 1 and 2 give 1.
            return new Point(sumX / n, sumY / n);
        }
        return null;
    }
}
