/*
 * Plane geometry for enemies and saw-blade shapes: segment distances, projection onto a line,
 * circle reach tests and even-odd point-in-polygon tests. A SawBlade shape is walked as a ring
 * through getPrevious, stopping at null or when sameAs reports the start node again. toPointList
 * turns that ring into a polygon for the polygon tests. resolveCollision measures each node's
 * distance to an enemy, shifts and redirects the enemy, and may extend the last edge it touched.
 */
package com.velneVex.spaceSaw;

import android.graphics.Point;

import com.velneVex.spaceSaw.gameplay.SawBlade;
import com.velneVex.spaceSaw.enemies.SteeredEnemy;

import java.util.ArrayList;
import java.util.List;

public class GeometryUtils
{
  /** Distance from (px, py) to the segment (x1, y1)-(x2, y2); a zero-length segment counts as very far away. */
  public static double distanceToSegment(int x1, int y1, int x2, int y2, double px, double py)
  {
    double dx = x2 - x1;
    double dy = y2 - y1;
    double distance;
    if ((dx == 0.0D) && (dy == 0.0D))
    {
      // A zero-length segment yields 1e7, which the radius and margin comparisons in this class
      // treat as far away.
      distance = 1.0E7D;
    }
    else
    {
      // t places the point's projection along the segment, 0 at (x1, y1) and 1 at (x2, y2); below
      // 0 the first end is nearest, above 1 the second end, otherwise the perpendicular foot.
      // Example: segment (0,0)-(10,0) and point (5,3) give t = 50 / 100 = 0.5 and a distance of 3.
      double t = ((px - x1) * dx + (py - y1) * dy) / (dx * dx + dy * dy);
      if (t < 0.0D)
        distance = Math.sqrt(Math.pow(x1 - px, 2.0D) + Math.pow(y1 - py, 2.0D));
      else if (t > 1.0D)
        distance = Math.sqrt(Math.pow(x2 - px, 2.0D) + Math.pow(y2 - py, 2.0D));
      else
        distance = Math.sqrt(Math.pow(dx * t + x1 - px, 2.0D) + Math.pow(dy * t + y1 - py, 2.0D));
    }
    return distance;
  }

  /** Distance from (px, py) to the segment spanned by the given node. */
  public static double distanceToNodeSegment(SawBlade blade, double px, double py)
  {
    // Uses the same clamped projection as distanceToSegment, with the endpoints read from the
    // blade's start and end fields.
    double dx = blade.endX - blade.startX;
    double dy = blade.endY - blade.startY;
    double distance;
    if ((dx == 0.0D) && (dy == 0.0D))
    {
      distance = 1.0E7D;
    }
    else
    {
      double t = ((px - blade.startX) * dx + (py - blade.startY) * dy) / (dx * dx + dy * dy);
      if (t < 0.0D)
        distance = Math.sqrt(Math.pow(blade.startX - px, 2.0D) + Math.pow(blade.startY - py, 2.0D));
      else if (t > 1.0D)
        distance = Math.sqrt(Math.pow(blade.endX - px, 2.0D) + Math.pow(blade.endY - py, 2.0D));
      else
        distance = Math.sqrt(Math.pow(dx * t + blade.startX - px, 2.0D) + Math.pow(dy * t + blade.startY - py, 2.0D));
    }
    return distance;
  }

  public static float distanceBetween(int x1, int y1, int x2, int y2)
  {
    float dx = x2 - x1;
    float dy = y2 - y1;
    return (float)Math.sqrt(dx * dx + dy * dy);
  }

  /** Projects (px, py) onto the line through (x1, y1) and (x2, y2); returns the point itself if the line is degenerate. */
  public static final Point projectOntoLine(float x1, float y1, float x2, float y2, float px, float py)
  {
    float lineA = y2 - y1;
    float lineB = x1 - x2;
    double lineC = lineA * x1 + lineB * y1;
    double perpendicularC = -lineB * px + lineA * py;
    // The line is A·x + B·y = C, and perpendicularC belongs to the perpendicular through (px, py);
    // the determinant works out to A² + B². Example: line (0,0)-(10,0) gives A = 0, B = -10, C =
    // 0; point (4,7) gives perpendicularC = 40 and determinant 100, so the result is (4, 0).
    double determinant = lineA * lineA - -lineB * lineB;
    double resultX;
    double resultY;
    if (determinant != 0.0D)
    {
      resultX = (float)((lineA * lineC - lineB * perpendicularC) / determinant);
      resultY = (float)((perpendicularC * lineA - -lineB * lineC) / determinant);
    }
    else
    {
      resultX = px;
      resultY = py;
    }
    return new Point((int)resultX, (int)resultY);
  }

  public static List toPointList(SawBlade blade)
  {
    // Points are collected in getPrevious order, starting with blade, and the closing point is not
    // repeated; a node whose previous is null ends the list, so a lone node yields one point.
    List points = new ArrayList();
    SawBlade node = blade;
    do
    {
      points.add(new Point(node.startX, node.startY));
      node = node.getPrevious();
    }
    while ((node != null) && (!node.sameAs(blade)));
    return points;
  }

  /** Pushes the enemy out of every edge of the shape it overlaps and adjusts its velocity. */
  public static void resolveCollision(SteeredEnemy enemy, SawBlade blade, boolean directional, boolean extendEdge)
  {
    // The push flags record which ways overlapping edges push the enemy; correctionX/Y add up the
    // overlap depths and hitsX/Y count them, so the depth can be averaged per axis.
    boolean pushPositiveX = false;
    boolean pushNegativeX = false;
    boolean pushPositiveY = false;
    boolean pushNegativeY = false;
    SawBlade lastHit = null;
    int correctionX = 0;
    int correctionY = 0;
    int hitsX = 0;
    int hitsY = 0;
    SawBlade node = blade;
    do
    {
      // Distance is measured from the enemy's position plus its offset.
      double distance = distanceToNodeSegment(node, enemy.posX + enemy.offsetX, enemy.posY + enemy.offsetY);
      // Edges closer than enemy.radius count as hits.
      if (distance < enemy.radius)
      {
        if (directional)
        {
          // the edge's direction decides which way the enemy is pushed
          switch (node.direction)
          {
          case 0:
            pushPositiveX = true;
            // Overlap depth accumulates per axis. For example, radius 20 at distance 14 adds
            // 6.
            correctionX = (int)(enemy.radius - distance + correctionX);
            hitsX++;
            break;
          case 1:
            pushNegativeY = true;
            correctionY = (int)(correctionY - (enemy.radius - distance));
            hitsY++;
            break;
          case 2:
            pushNegativeX = true;
            correctionX = (int)(correctionX - (enemy.radius - distance));
            hitsX++;
            break;
          case 3:
            pushPositiveY = true;
            correctionY = (int)(enemy.radius - distance + correctionY);
            hitsY++;
            break;
          default:
            break;
          }
        }
        else
        {
          // Without directional, the side is chosen from the raw position relative to the edge
          // start, and no depth or hit is counted, so the shift stays zero unless both sides of an
          // axis are flagged.
          if (enemy.posX < node.startX)
            pushNegativeX = true;
          else
            pushPositiveX = true;
          if (enemy.posY < node.startY)
            pushNegativeY = true;
          else
            pushPositiveY = true;
        }
        lastHit = node;
      }
      node = node.getPrevious();
    }
    while ((node != null) && (!node.sameAs(blade)));
    float speedX = Math.abs(enemy.velocityX);
    float speedY = Math.abs(enemy.velocityY);
    // This uses integer division: depths 6 and 3 on two x hits give 9 / 2 = 4.
    float shiftX = hitsX > 0 ? correctionX / hitsX : 0.0F;
    float shiftY = hitsY > 0 ? correctionY / hitsY : 0.0F;
    // When an axis is pushed both ways, the enemy moves back by its own velocity and that velocity
    // is kept; with a single push, the velocity keeps its magnitude but points away from the edge,
    // so velocityX -3 with a positive push becomes 3.
    if (pushPositiveX && pushNegativeX)
      shiftX = enemy.velocityX * -1.0F;
    else if (pushPositiveX)
      enemy.velocityX = speedX;
    else if (pushNegativeX)
      enemy.velocityX = -speedX;
    if (pushPositiveY && pushNegativeY)
      shiftY = enemy.velocityY * -1.0F;
    else if (pushPositiveY)
      enemy.velocityY = speedY;
    else if (pushNegativeY)
      enemy.velocityY = -speedY;
    enemy.posX = shiftX + enemy.posX;
    enemy.posY = shiftY + enemy.posY;
    if ((lastHit != null) && (extendEdge))
    {
      // The projected point is the enemy's next step (position plus velocity plus offset), so the
      // last hit edge extends toward where the enemy is moving.
      lastHit.startExtend(projectOntoLine(lastHit.startX, lastHit.startY, lastHit.getEndX(), lastHit.getEndY(), enemy.posX + enemy.velocityX + enemy.offsetX, enemy.posY + enemy.velocityY + enemy.offsetY));
      SoundManager.playSound(R.raw.btn6);
    }
  }

  public static boolean isWithinReach(float x1, float y1, int radius1, float x2, float y2, int radius2)
  {
    // Squared distance is compared with the squared sum of the radii, which avoids a square root;
    // exact touching counts as out of reach, so radii 3 and 4 at distance 7 give 49 > 49, which is
    // false.
    int reach = radius1 + radius2;
    float dx = x1 - x2;
    float dy = y1 - y2;
    return reach * reach > dx * dx + dy * dy;
  }

  public static boolean isWithinReachInt(int x1, int y1, int radius1, int x2, int y2, int radius2)
  {
    int reach = radius1 + radius2;
    int dx = x1 - x2;
    int dy = y1 - y2;
    return reach * reach > dx * dx + dy * dy;
  }

  /** True if the point lies inside the polygon and at least margin away from each of its edges. */
  public static boolean isClearOfEdges(int x, int y, int margin, List polygon)
  {
    // A point outside the polygon returns false at once; otherwise every edge, including the
    // closing edge from the last point to the first, is checked against margin.
    if (isPointInPolygon(x, y, polygon))
    {
      int size = polygon.size();
      int previous = size - 1;
      for (int current = 0; current < size; current++)
      {
        Point currentPoint = (Point)polygon.get(current);
        Point previousPoint = (Point)polygon.get(previous);
        if (distanceToSegment(currentPoint.x, currentPoint.y, previousPoint.x, previousPoint.y, x, y) < margin)
          return false;
        previous = current;
      }
      return true;
    }
    return false;
  }

  /**
   * The polygon is rebuilt from the blade ring on each call.
   */
  public static boolean isPointInShape(int x, int y, SawBlade blade)
  {
    return isPointInPolygon(x, y, toPointList(blade));
  }

  /** Even-odd crossing test. */
  public static boolean isPointInPolygon(int x, int y, List polygon)
  {
    int size = polygon.size();
    int previous = size - 1;
    boolean inside = false;
    for (int current = 0; current < size; current++)
    {
      Point currentPoint = (Point)polygon.get(current);
      Point previousPoint = (Point)polygon.get(previous);
      // Only edges that cross the horizontal line through y count, which skips horizontal edges
      // and keeps the divisor nonzero; offset locates the crossing relative to currentPoint, and a
      // crossing to the right of x flips the result.
      if ((currentPoint.y > y) != (previousPoint.y > y))
      {
        int offset = (previousPoint.x - currentPoint.x) * (y - currentPoint.y) / (previousPoint.y - currentPoint.y);
        // Example: square (0,0), (10,0), (10,10), (0,10) with point (5,5); the right edge crosses
        // at 10 > 5 and the left edge at 0, so exactly one flip leaves the point inside.
        if (x < currentPoint.x + offset)
          inside = !inside;
      }
      previous = current;
    }
    return inside;
  }
}
