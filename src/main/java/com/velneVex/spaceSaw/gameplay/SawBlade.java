/*
 * Axis-aligned saw segment, one pixel thick, that is a node of a chain linked through prev and
 * next. It draws one 1x1 texel, picked by state, stretched from its start point along its
 * direction for its length, and its end point is recomputed each time its rectangle is. Chain
 * walks start at a segment and follow prev until null or until they return to a segment equal to
 * the start, so both open and closed chains end. Extending from a point marks the segments after
 * it finished and grows an overlay by the level speed on each draw. When the overlay is complete
 * it hands its end point to prev, and the segment with no prev explodes the chain on the tutorial
 * or game screen.
 */
package com.velneVex.spaceSaw.gameplay;

import android.graphics.Point;

import com.velneVex.spaceSaw.LevelCatalog;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.TextureSlot;
import com.velneVex.spaceSaw.engine.TextureState;
import com.velneVex.spaceSaw.sprite.FrameSprite;
import com.velneVex.spaceSaw.tutorial.TutorialScreen;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11Ext;

public class SawBlade extends FrameSprite {
    /**
     * Read only by toString.
     */
    public String name = "";
    public int startX = 0;
    public int startY = 0;
    /**
     * Distance from start to end along direction; shrinkLength clamps it at zero.
     */
    public int length = 0;
    /**
     * endX and endY are derived values, refreshed by updateEndpoints; direct writes are
     * overwritten on the next updateRect.
     */
    public int endX = 0;
    public int endY = 0;

    // texture frame 0, 1 or 2; 2 marks a finished segment
    public int state = 0;
    // 0: +y, 1: +x, 2: -y, 3: -x
    public int direction = 0;

    /**
     * The neighbors are only copied by copy and duplicate and cleared by reset here.
     */
    public SawBlade leftNeighbor = null;
    public SawBlade rightNeighbor = null;
    public boolean selected = false;

    /**
     * Chain links; setPrevious and setNext keep both directions in step.
     */
    private SawBlade prev;
    private SawBlade next;
    /**
     * True while the overlay animation runs; draw advances it.
     */
    private boolean extending = false;
    /**
     * Once set, startExtend does nothing for this segment until reset clears it.
     */
    private boolean finished = false;
    /**
     * Length of the overlay grown so far along direction.
     */
    private int progress = 0;
    /**
     * Created by startExtend; updateAnimation dereferences it, so it must run only while
     * extending.
     */
    protected Bounds overlayRect;
    protected int[] overlayCrop = new int[4];

    /**
     * Unlike the other constructor this does not call rebuild, so the segment has no rectangles of
     * its own until rebuild runs.
     */
    public SawBlade(TextureSlot texture) {
        super(texture);
    }

    /**
     * rebuild builds both rectangles with state 0 and computes the end point from the stored
     * geometry.
     */
    public SawBlade(TextureSlot texture, int startX, int startY, int direction, int size) {
        super(texture);
        this.startX = startX;
        this.startY = startY;
        this.length = size;
        this.direction = direction;
        this.rebuild();
    }

    /**
     * Walks forward through next, starting at this segment's next, finishing each segment and
     * switching it to frame 2. It stops at null or on returning to the first visited one, so in a
     * closed ring this segment is marked finished too.
     */
    private void resetChainBackward() {
        if (next != null) {
            SawBlade first = next;
            SawBlade current = first;
            do {
                current.finished = true;
                current.state = 2;
                current.rebuild();
                current = current.next;
            } while ((current != null) && (!current.sameAs(first)));
        }
    }

    /**
     * Hidden segments do not advance. The overlay is shaped like updateRect shapes drawRect:
     * direction 3, startX 100 and progress 30 give left 70 and width 30.
     */
    private void updateAnimation() {
        if (!hidden) {
            // Progress grows by the level speed once per draw of this segment.
            progress += LevelCatalog.getCurrentLevel().speed;

            overlayRect.left = (direction == 3) ? (startX - progress) : startX;
            overlayRect.top = (direction == 2) ? (startY - progress) : startY;
            overlayRect.width = ((direction == 1) || (direction == 3)) ? progress : 1;
            overlayRect.height = ((direction == 0) || (direction == 2)) ? progress : 1;

            // Progress can overshoot length by up to one speed step. finishExtend then runs once,
            // because it clears extending.
            if (progress >= length) {
                finishExtend();
            }
        }
    }

    /**
     * Shows the finished frame, then passes the extension on to prev, starting from this segment's
     * end point. startExtend turns that point into prev's initial progress.
     */
    private void finishExtend() {
        this.extending = false;
        this.finished = true;
        this.state = 2;
        this.rebuild();

        if (prev != null) {
            prev.startExtend(new Point(getEndX(), getEndY()));
        } else {
            // Level 0 runs on the tutorial screen, so the end of the chain reports there instead
            // of to the game screen.
            if (LevelCatalog.levelNumber == 0) {
                TutorialScreen tutScreen = TutorialScreen.getCurrent();
                tutScreen.explodeChain();
            } else {
                GameScreen screen = GameScreen.getCurrent();
                screen.explodeChain();
            }
        }
    }

    /**
     * Maps 0 to 2, 2 to 0, 1 to 3 and 3 to 1; any other value comes back unchanged.
     */
    public static int oppositeDirection(int direction) {
        switch (direction) {
            case 0:
                direction = 2;
                break;

            case 1:
                direction = 3;
                break;

            case 2:
                direction = 0;
                break;

            case 3:
                direction = 1;
                break;

            default:
                break;
        }
        return direction;
    }

    /**
     * Shows this segment and each one reached through prev, stopping at null or on coming back to
     * a segment equal to this one.
     */
    public void showChain() {
        SawBlade first = this;
        do {
            first.show();
            first = first.getPrevious();

        } while (((first != null) && (!first.sameAs(this))));
    }

    /**
     * The same prev walk as showChain, hiding each segment.
     */
    public void hideChain() {
        SawBlade first = this;
        do {
            first.hide();
            first = first.getPrevious();

        } while (((first != null) && (!first.sameAs(this))));
    }

    /**
     * For the play field it builds a segment starting at this one's end with the same direction
     * and length, and rotate then flips it to cover the same span backwards. For example, start
     * (10,20), direction 1 and length 5 give a copy starting at (15,20), heading -x and ending at
     * (10,20). Neither form copies the prev or next links.
     */
    public SawBlade duplicate(boolean forPlayField) {
        SawBlade duplicate;
        if (forPlayField) {
            duplicate = new SawBlade(this.texture, this.getEndX(), this.getEndY(), this.direction, this.length);
            duplicate.rotate();
            duplicate.state = state;
            duplicate.leftNeighbor = leftNeighbor;
            duplicate.rightNeighbor = rightNeighbor;
            duplicate.rebuild();
        } else {
            duplicate = copy();
        }
        return duplicate;
    }

    /**
     * Length becomes the signed distance from the start to the point along direction; the other
     * coordinate is ignored. With direction 2, startY 50 and y 20, length is 30. An unknown
     * direction keeps the old length but still refreshes the rectangle.
     */
    public void setLengthFromPoint(int x, int y) {
        switch (direction) {
            case 0:
                this.length = y - startY;
                break;
            case 2:
                this.length = startY - y;
                break;
            case 3:
                this.length = startX - x;
                break;
            case 1:
                this.length = x - startX;
                break;
        }
        this.updateRect();
    }

    /**
     * Ignored once finished or while already extending. The initial progress is the distance from
     * the start to the adjoining point, so the overlay already covers that part: direction 1,
     * startX 10 and point x 40 give progress 30.
     */
    public void startExtend(Point adjoining) {
        if (!finished && !extending) {
            switch (direction) {
                case 0:
                    progress = adjoining.y - startY;
                    break;
                case 2:
                    progress = startY - adjoining.y;
                    break;
                case 3:
                    progress = startX - adjoining.x;
                    break;
                case 1:
                    progress = adjoining.x - startX;
                    break;
            }

            // crop rect of the finished segment frame, drawn flipped
            overlayCrop[0] = 56;
            overlayCrop[1] = 15;
            overlayCrop[2] = 1;
            overlayCrop[3] = -1;
            // New bounds are made on each start; updateAnimation fills them in on the next draw
            // before they are read.
            overlayRect = new Bounds();
            extending = true;

            // This runs after extending is set, so the animation keeps running even if the walk
            // marks this segment finished in a closed ring.
            resetChainBackward();

        }
    }

    /**
     * Sets the back link and the matching forward link on prev; passing null clears only this
     * segment's prev.
     */
    public void setPrevious(SawBlade prev) {
        this.prev = prev;
        if (prev != null) {
            prev.next = this;
        }
    }

    /**
     * Draws the body at depth 0, then, while extending, steps the animation and draws the overlay
     * at the sprite's draw depth. Alpha is not checked here.
     */
    @Override
    public void draw(GL10 gl) {
        TextureSlot texture = this.texture;
        if ((gl != null) && (texture != null) && texture.loaded) {
            float drawX = drawRect.left;
            float drawY = drawRect.top;
            // drawRect.width holds the width and drawRect.height the height.
            float width = drawRect.width;
            float height = drawRect.height;
            TextureState.bindTexture(GL10.GL_TEXTURE_2D, texture.textureId);

            TextureState.setTexParametersCached(cropRect);
            ((GL11Ext) gl).glDrawTexfOES(drawX, drawY, 0, width, height);

            // The animation is stepped from draw, so it advances once per rendered frame and
            // stalls for a segment that is not drawn.
            if (extending) {
                updateAnimation();

                drawX = overlayRect.left;
                drawY = overlayRect.top;
                width = overlayRect.width;
                height = overlayRect.height;
                TextureState.bindTexture(GL10.GL_TEXTURE_2D, texture.textureId);

                TextureState.setTexParametersCached(overlayCrop);

                ((GL11Ext) gl).glDrawTexfOES(drawX, drawY, getDrawZ(), width, height);
            }
        }
    }

    /**
     * Returns where the segment (x1,y1)-(x2,y2) meets this segment, or null. Non-parallel lines
     * use the parametric form. Parallel ones yield a point only when both lie on the same
     * horizontal or the same vertical line.
     */
    public Point intersect(int x1, int y1, int x2, int y2) {
        int x3 = this.startX;
        int y3 = this.startY;
        int x4;
        int y4;

        x4 = this.endX;
        y4 = this.endY;

        // The cross products are computed in int before the float assignment; a zero denominator
        // means the two lines are parallel.
        float uaNumerator = ((x4 - x3) * (y3 - y1)) - ((y4 - y3) * (x3 - x1));
        float ubNumerator = ((x2 - x1) * (y3 - y1)) - ((y2 - y1) * (x3 - x1));
        float denominator = ((y2 - y1) * (x4 - x3)) - ((x2 - x1) * (y4 - y3));

        Point adjointPoint = null;

        if (denominator == 0) {
            // Horizontal collinear case: the four range tests pick how the spans overlap, and each
            // branch clamps x2 to this segment's span, returning x2 itself when it lies inside.
            if ((y3 == y4) && (y1 == y2) && (y3 == y2)) {
                // Example: this segment runs x 0 to 100 and the drag runs x 50 to 150, so this
                // test passes and x2 is clamped to (100, y2). A drag from 200 to 300 fails all
                // four tests and gives null.
                if ((x1 <= x4) && (x2 >= x3)) {
                    if (x2 < x1) {
                        if (x4 < x3) {
                            if (x2 < x4) {
                                adjointPoint = new Point(x4, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (x2 < x3) {
                                adjointPoint = new Point(x3, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    } else {
                        if (x4 < x3) {
                            if (x2 > x3) {
                                adjointPoint = new Point(x3, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (x2 > x4) {
                                adjointPoint = new Point(x4, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    }
                } else if ((x1 <= x3) && (x2 >= x4)) {
                    if (x2 < x1) {
                        if (x3 < x4) {
                            if (x2 < x3) {
                                adjointPoint = new Point(x3, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (x2 < x4) {
                                adjointPoint = new Point(x4, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    } else {
                        if (x3 < x4) {
                            if (x2 > x4) {
                                adjointPoint = new Point(x4, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (x2 > x3) {
                                adjointPoint = new Point(x3, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }

                    }
                } else if ((x2 <= x4) && (x1 >= x3)) {
                    if (x2 < x1) {
                        if (x4 < x3) {
                            if (x2 < x4) {
                                adjointPoint = new Point(x4, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (x2 < x3) {
                                adjointPoint = new Point(x3, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    } else {
                        if (x4 < x3) {
                            if (x2 > x3) {
                                adjointPoint = new Point(x3, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (x2 > x4) {
                                adjointPoint = new Point(x4, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    }
                } else if ((x2 <= x3) && (x1 >= x4)) {
                    if (x2 < x1) {
                        if (x3 < x4) {
                            if (x2 < x3) {
                                adjointPoint = new Point(x3, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (x2 < x4) {
                                adjointPoint = new Point(x4, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    } else {
                        if (x3 < x4) {
                            if (x2 > x4) {
                                adjointPoint = new Point(x4, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (x2 > x3) {
                                adjointPoint = new Point(x3, y2);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    }
                }
            } else if ((x3 == x4) && (x1 == x2) && (x3 == x2)) {

                //vertical line shares same x values

                if ((y1 <= y4) && (y2 >= y3)) {
                    // The same clamping as the horizontal case, on y, keeping x2 as the x.
                    if (y2 < y1) {
                        if (y4 < y3) {
                            if (y2 < y4) {
                                adjointPoint = new Point(x2, y4);

                            } else {
                                adjointPoint = new Point(x2, y2);
                            }

                        } else {
                            if (y2 < y3) {
                                adjointPoint = new Point(x2, y3);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    } else {
                        if (y4 < y3) {
                            if (y2 > y3) {
                                adjointPoint = new Point(x2, y3);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (y2 > y4) {
                                adjointPoint = new Point(x2, y4);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    }

                } else if ((y1 <= y3) && (y2 >= y4)) {
                    if (y2 < y1) {
                        if (y3 < y4) {
                            if (y2 < y3) {
                                adjointPoint = new Point(x2, y3);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (y2 < y4) {
                                adjointPoint = new Point(x2, y4);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    } else {
                        if (y3 < y4) {
                            if (y2 > y4) {
                                adjointPoint = new Point(x2, y4);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (y2 > y3) {
                                adjointPoint = new Point(x2, y3);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }

                    }

                } else if ((y2 <= y4) && (y1 >= y3)) {
                    // Example: this segment runs y 0 to 100 and the drag goes from y 120 to 40.
                    // Only this third test passes, and since 40 lies inside the span the result is
                    // (x2, 40).
                    if (y2 < y1) {
                        if (y4 < y3) {
                            if (y2 < y4) {
                                adjointPoint = new Point(x2, y4);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (y2 < y3) {
                                adjointPoint = new Point(x2, y3);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    } else {
                        if (y4 < y3) {
                            if (y2 > y3) {
                                adjointPoint = new Point(x2, y3);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (y2 > y4) {
                                adjointPoint = new Point(x2, y4);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    }
                } else if ((y2 <= y3) && (y1 >= y4)) {
                    if (y2 < y1) {
                        if (y3 < y4) {
                            if (y2 < y3) {
                                adjointPoint = new Point(x2, y3);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (y2 < y4) {
                                adjointPoint = new Point(x2, y4);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    } else {
                        if (y3 < y4) {
                            if (y2 > y4) {
                                adjointPoint = new Point(x2, y4);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        } else {
                            if (y2 > y3) {
                                adjointPoint = new Point(x2, y3);
                            } else {
                                adjointPoint = new Point(x2, y2);
                            }
                        }
                    }
                }
            }
        } else {
            // ua is the fraction along the given line and ub the fraction along this segment; both
            // must be in 0..1 for the segments to touch. For this segment (0,0)-(0,100) and a drag
            // (-50,30)-(50,30), ua is 0.5 and ub is 0.3, giving (0,30) after truncation.
            float ua = uaNumerator / denominator;
            float ub = ubNumerator / denominator;
            if ((ub >= 0) && (ub <= 1) && (ua >= 0) && (ua <= 1)) {
                adjointPoint = new Point((int) (x3 + (ub * (x4 - x3))), (int) (y3 + (ub * (y4 - y3))));
            }
        }
        return adjointPoint;
    }

    /**
     * Mirror of setPrevious: it sets the forward link and the matching back link on next.
     */
    public void setNext(SawBlade next) {
        this.next = next;
        if (next != null) {
            next.prev = this;
        }
    }

    /**
     * True only for points on the segment's line between start and start plus length inclusive; a
     * zero-length segment contains nothing. Direction 2, start (5,50) and length 30 contain (5,20)
     * through (5,50).
     */
    public boolean containsPoint(int x, int y) {
        boolean contains = false;
        switch (direction) {
            case 0:
                contains = ((startX == x) && (length > 0) && (startY <= y) && ((startY + length >= y)));
                break;
            case 1:
                contains = ((startY == y) && (length > 0) && (startX <= x) && ((startX + length >= x)));
                break;
            case 2:
                contains = ((startX == x) && (length > 0) && (startY >= y) && ((startY - length <= y)));
                break;
            case 3:
                contains = ((startY == y) && (length > 0) && (startX >= x) && ((startX - length <= x)));
                break;
        }
        return contains;
    }

    public void setLength(int length) {
        this.length = length;
        updateRect();
    }

    /**
     * Draws along the same prev walk, so each extending segment's animation advances once per
     * call.
     */
    public void drawChain(GL10 gl) {

        SawBlade first = this;
        do {
            first.draw(gl);
            first = first.getPrevious();

        } while (((first != null) && (!first.sameAs(this))));
    }

    /**
     * Compares by value on direction, length and start, the fields equals and hashCode use. A
     * different object with identical geometry counts as the same, and that is what ends the chain
     * walks.
     */
    public boolean sameAs(SawBlade segment2) {
        if (segment2 != null) {
            if ((direction == segment2.direction) && (length == segment2.length) && (startX == segment2.startX) && (startY == segment2.startY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object clone() {
        // The result is a fresh segment from copy, with no prev or next links.
        return copy();
    }

    /**
     * No clamp in either direction; the rectangle and end point follow.
     */
    public void growLength(int amount) {
        this.length += amount;
        updateRect();
    }

    /**
     * Clamps at zero and returns the new length: 10 shrunk by 15 gives 0.
     */
    public int shrinkLength(int amount) {
        this.length -= amount;
        if (this.length < 0) {
            this.length = 0;
        }

        updateRect();

        return length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class check means a subclass instance never equals a SawBlade, even when
        // sameAs would match them.
        if (getClass() != obj.getClass())
            return false;
        final SawBlade other = (SawBlade) obj;
        if (this.direction != other.direction)
            return false;
        else if (this.length != other.length)
            return false;
        else if (this.startX != other.startX)
            return false;
        else if (this.startY != other.startY)
            return false;
        return true;
    }

    /**
     * Sets the state and rebuilds each segment along the prev walk; rebuild picks the texel for
     * the new state.
     */
    public void setStateChain(int state) {
        SawBlade first = this;
        do {
            first.state = state;
            first.rebuild();

            first = first.prev;
        } while (((first != null) && (!first.sameAs(this))));
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals, so equal segments hash alike. Direction 1,
        // length 5 and start (10,20) give 31*(31*(31*32+5)+10)+20 = 958447.
        return 31 * (31 * (31 * (31 + direction) + length) + startX) + startY;
    }

    public SawBlade getNext() {
        return next;
    }

    public SawBlade getPrevious() {
        return prev;
    }

    /**
     * Replaces both rectangles. The texel's left is 10, 33 or 56 for states 0, 1 and 2, and other
     * states set no left. Then the draw rectangle and end point are recomputed and the crop reset.
     * Synchronized on the segment, so two rebuilds of it do not interleave.
     */
    public synchronized void rebuild() {
        this.sourceRect = new Bounds();
        this.drawRect = new Bounds();

        if (this.state == 0) {
            this.sourceRect.left = 10;
        } else if (this.state == 1) {
            this.sourceRect.left = 33;
        } else if (this.state == 2) {
            this.sourceRect.left = 56;
        }
        this.sourceRect.right = 15;
        this.sourceRect.width = 1;
        this.sourceRect.height = 1;

        updateRect();
        this.resetCrop();
    }

    public void updateRect() {
        // Negative directions start the rectangle length before the start point so width and
        // height stay positive: direction 3, startX 100 and length 30 give left 70.
        this.drawRect.left = (this.direction == 3) ? (this.startX - this.length) : this.startX;
        this.drawRect.top = (this.direction == 2) ? (this.startY - this.length) : this.startY;

        // Horizontal segments get width length+1, vertical ones height length.
        this.drawRect.width = ((this.direction == 1) || (this.direction == 3)) ? (this.length + 1) : 1;
        this.drawRect.height = ((this.direction == 0) || (this.direction == 2)) ? this.length : 1;

        updateEndpoints();
    }

    public void updateEndpoints() {
        switch (direction) {
            // An unknown direction falls into the default cases of both switches, giving an end
            // equal to the start.
            default:
            case 0:
            case 2:
                endX = startX;
                break;
            case 1:
                endX = startX + length;
                break;
            case 3:
                endX = startX - length;
                break;

        }

        switch (direction) {
            default:
            case 1:
            case 3:
                endY = startY;
                break;
            case 0:
                endY = startY + length;
                break;
            case 2:
                endY = startY - length;
                break;
        }
    }

    public int getEndX() {
        return endX;
    }

    public int getEndY() {
        return endY;
    }

    /**
     * Follows prev to the segment that has none. It returns null when the walk comes back to a
     * segment equal to this one, which means the chain is closed.
     */
    public SawBlade findChainStart() {
        SawBlade first = this;
        while (first.getPrevious() != null) {
            first = first.getPrevious();
            if ((first == null) || (first.sameAs(this))) {
                first = null;
                break;
            }
        }

        return first;
    }

    @Override
    public String toString() {
        String stringify = "border --------\n";
        stringify += "Name: " + name + "\n";
        stringify += "Direction: " + direction + "\n";
        stringify += "Length: " + length + "\n";
        stringify += "X: " + startX + " Y:" + startY + "\n";
        stringify += "X2: " + getEndX() + " Y2:" + getEndY() + "\n";

        return stringify;
    }

    /**
     * Copies each segment along the prev walk and makes each copy the prev of the one before it,
     * so the result is an open chain in the same order, starting with the copy of this. A closed
     * chain comes back open, with the last copy's prev null.
     */
    public SawBlade copyChain() {
        SawBlade startSegment = null;
        SawBlade copy = null;
        SawBlade previousCopy = null;

        int i = 0;
        SawBlade first = this;

        do {
            copy = first.copy();

            if (i == 0) {
                startSegment = copy;
            }

            if (previousCopy != null) {
                previousCopy.setPrevious(copy);
            }

            first = first.prev;
            i++;
            previousCopy = copy;

        } while (((first != null) && (!first.sameAs(this))));
        return startSegment;
    }

    /**
     * The new segment has the same geometry, state and neighbors, and its links and animation
     * fields start empty.
     */
    public SawBlade copy() {
        SawBlade copy = new SawBlade(this.texture, this.startX, this.startY, this.direction, this.length);
        copy.state = state;
        copy.leftNeighbor = leftNeighbor;
        copy.rightNeighbor = rightNeighbor;
        copy.rebuild();
        return copy;
    }

    /**
     * Clears the links, neighbors, length and animation state. Start, direction and state are
     * kept, and the rectangle is not refreshed until the next updateRect or rebuild.
     */
    public void reset() {
        leftNeighbor = null;
        rightNeighbor = null;
        prev = null;
        next = null;
        length = 0;
        finished = false;
        extending = false;
        progress = 0;
    }

    /**
     * Flips the direction in place and keeps the start: start (10,20), direction 1 and length 5
     * become direction 3, ending at (5,20).
     */
    public void rotate() {
        direction = oppositeDirection(direction);
        updateRect();
    }

    public int nextDirection() {
        // Cycles 0, 1, 2, 3 and wraps 3 back to 0.
        return (direction == 3) ? 0 : (direction + 1);
    }

    /**
     * Collects up to 256 segments along the prev walk, turns each around to cover its span
     * backwards, and relinks them into a ring. For A, B and C collected in that order, the new
     * links are C.prev = B, B.prev = A and A.prev = C, and C is returned as the new start. A
     * single segment becomes its own prev.
     */
    public SawBlade reverseChain() {
        SawBlade[] chain = new SawBlade[256];

        int i = 0;
        SawBlade first = this;
        do {
            chain[i++] = first;
            first = first.prev;
        } while (((first != null) && (!first.sameAs(this))));

        SawBlade newStart = chain[i - 1];
        for (int j = i - 1; j >= 0; j--) {
            // The start moves to the old end before rotate, and rotate recomputes the end from the
            // new start, so the end lands on the old start.
            chain[j].startX = chain[j].getEndX();
            chain[j].startY = chain[j].getEndY();
            chain[j].rotate();

            // Each segment's prev becomes the one collected before it, and the first collected
            // wraps around to the last.
            int p = (j == 0) ? i : j;
            chain[j].setPrevious(chain[p - 1]);
        }

        return newStart;
    }
}
