package com.velneVex.spaceSaw.gameplay;

import com.velneVex.spaceSaw.GeometryUtils;
import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SpaceSawActivity;
import com.velneVex.spaceSaw.engine.Bounds;
import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.FrameSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * A chain of segmentCount + 1 nodes moved by Verlet integration. simulateStep pins node 0, the
 * last node is drawn as the handle, and every other node is drawn with this sprite's own frame.
 */
public class SawChain extends FrameSprite {
    private final int collisionRadius;
    // chain length distributed among the segments
    float chainLength = 18;

    int segmentCount = 10;
    /**
     * Field initialisers run in order, so chainLength and segmentCount must stay above this line
     * and above the arrays. 18 / 10 gives a rest length of 1.8 units. The arrays are sized once,
     * so segmentCount must not change after construction.
     */
    float segmentRestLength = chainLength / segmentCount; // record how long each segment wants to be
    float scaleFactor = 50;
    /**
     * This is read once, at construction. On a 1000-pixel-wide screen it is 27 pixels per unit, so
     * a segment at rest spans 1.8 * 27 = 48.6 pixels.
     */
    float segmentSpacing = Settings.screenWidth * 0.027f; // pixel spacing between segments


    // chain state arrays
    float[] nodeX = new float[segmentCount + 1];
    float[] nodeY = new float[segmentCount + 1];
    float[] prevX = new float[segmentCount + 1];
    float[] prevY = new float[segmentCount + 1];
    float[] forceX = new float[segmentCount + 1];
    float[] forceY = new float[segmentCount + 1];
    float windSpeed = 0f;
    private SawHandle handle;

    public SawChain() {
        super(SpaceSawActivity.getResourceCache().getTexture(R.drawable.game2));
        collisionRadius = Settings.smallOffset;

        sourceRect = new Bounds();
        drawRect = new Bounds();

        sourceRect.left = 400;
        sourceRect.right = 325;
        sourceRect.width = 100;
        sourceRect.height = 100;

        drawRect.height = Settings.chainLinkSize;
        drawRect.width = Settings.chainLinkSize;
        height = Settings.chainLinkSize;
        width = Settings.chainLinkSize;
        drawRect.left = 0;
        posX = 0;
        drawRect.top = 0;
        posY = 0;
        centered = true;
        resetCrop();

        for (int i = 0; i <= segmentCount; i++) {
            // Nodes start in a horizontal row from x = 10, one rest length apart. prev equals
            // current, so the chain starts with no velocity.
            nodeX[i] = segmentRestLength * segmentSpacing * i + 10f;
            nodeY[i] = 10f;
            prevX[i] = segmentRestLength * segmentSpacing * i + 10f;
            prevY[i] = 10f;
            forceX[i] = 0f;
            forceY[i] = 0f;
        }
        this.handle = new SawHandle(this);
    }


    // set the external force on every node except the anchored node 0
    private void applyForce(float gravity, float wind) {
        for (int i = 1; i <= segmentCount; i++) {
            forceX[i] = gravity;
            forceY[i] = wind;
        }
    }

    // Verlet integration step: each node keeps a damped part of its last movement
    // and then receives its external force.
    private void integrate() {
        // Each step keeps 99% of the last movement. A node that moved 10 pixels carries 9.9 pixels
        // into the next step before its force is added.
        final double dragCoefficient = 0.99;
        // Node 0 is integrated too, and it only goes back to the pinned position when the next
        // simulateStep sets it again.
        for (int i = 0; i <= segmentCount; i++) {
            float vx = (float) (nodeX[i] * dragCoefficient - prevX[i] * dragCoefficient);
            float vy = (float) (nodeY[i] * dragCoefficient - prevY[i] * dragCoefficient);

            // prev must be stored after the velocity is read and before the position changes.
            // Otherwise every step would see zero movement.
            prevX[i] = nodeX[i];
            prevY[i] = nodeY[i];

            nodeX[i] += vx + forceX[i];
            nodeY[i] += vy + forceY[i];
        }
    }

    // constraint correction: pulls each pair of neighbouring nodes towards
    // the rest length, moving both nodes of the pair
    private void satisfyConstraints() {
        for (int i = 1; i <= segmentCount; i++) {
            // compute the current distance between this node and its previous
            float deltaX = (nodeX[i] - nodeX[i - 1]) / segmentSpacing;
            float deltaY = (nodeY[i] - nodeY[i - 1]) / segmentSpacing;
            double currentDistance = Math.sqrt((deltaX * deltaX) + (deltaY * deltaY));
            // Nodes on one point (as resetTo leaves them) have no direction to be pulled along.
            if (currentDistance == 0)
                continue;
            double difference = currentDistance - segmentRestLength;
            // Both nodes of a pair move by this share of the error, in opposite directions. For a
            // segment 0.5 units too long, each end is pulled 0.4 units toward the other.
            double diffFactor = 0.8; // rigidity

            nodeX[i] -= (deltaX / currentDistance) * diffFactor * segmentSpacing * difference;
            nodeY[i] -= (deltaY / currentDistance) * diffFactor * segmentSpacing * difference;
            nodeX[i - 1] += (deltaX / currentDistance) * diffFactor * segmentSpacing * difference;
            nodeY[i - 1] += (deltaY / currentDistance) * diffFactor * segmentSpacing * difference;
        }
    }

    @Override
    public void update(float z2) {
    }

    /**
     * Advances the chain one frame. Node 0 is pinned to (x, y), and velX/velY, scaled by 0.02,
     * push the other nodes the opposite way. Nodes that come too close to a blade are then pushed
     * off it.
     */
    public void simulateStep(int x, int y, float velX, float velY) {
        // pin node 0 to the given position and let the rest of the chain hang from it
        nodeX[0] = x;
        nodeY[0] = y;

        // apply forces against the movement
        applyForce(-velX * 0.02f, -velY * 0.02f);

        // run the verlet integration step.
        integrate();

        // relax the chain segmentCount + 1 times to converge segment lengths
        for (byte i = 0; i <= segmentCount; i++) {
            // This makes eleven relaxation passes per frame. Both loop counters in this method are
            // bytes, so segmentCount must stay below 127 or the counters wrap and the loops never
            // end.
            satisfyConstraints();
        }
        SawBlade currentBlade = GameScreen.startBorder;
        // Blades form a linked list, walked from GameScreen.startBorder until it reaches null or
        // comes back round to the first blade.
        SawBlade startBlade = currentBlade;
        for (byte i = 0; i <= segmentCount; i++) {
            currentBlade = GameScreen.startBorder;
            // With no blades, the collision pass is skipped for every node.
            if (currentBlade == null) {
                return;
            }
            do {
                // collision check for each node
                if (GeometryUtils.distanceToNodeSegment(currentBlade, nodeX[i], nodeY[i]) < collisionRadius) {
                    // hit. push the node off the blade according to its direction
                    switch (currentBlade.direction) {
                        // Only one coordinate is moved, to a fixed offset from the blade's start.
                        // Any other direction value leaves the node where it is. prevX/prevY are
                        // not touched, so the jump also counts as movement in the next integrate.
                        case 0:
                            nodeX[i] = currentBlade.startX + Settings.smallOffset;
                            break;
                        case 1:
                            nodeY[i] = currentBlade.startY - Settings.smallOffset;
                            break;
                        case 2:
                            nodeX[i] = currentBlade.startX - Settings.smallOffset;
                            break;
                        case 3:
                            nodeY[i] = currentBlade.startY + Settings.smallOffset;
                            break;
                    }
                }
                currentBlade = currentBlade.getNext();
            } while (currentBlade != null && !currentBlade.sameAs(startBlade));
        }
    }

    @Override
    public void draw(GL10 gl) {
        // draw from the last node back to node 0; the last node carries the handle
        for (int i = segmentCount; i > -1; i--) {
            if (i == segmentCount) {
                // The rotation reads node i - 1, so at least two nodes are needed. atan2 takes the
                // x difference first: a last segment along +x gives -90 degrees, and one along +y
                // gives 0.
                handle.setX(nodeX[i]);
                handle.setY(nodeY[i]);
                // point the handle along the last segment
                handle.rotation = -(float) Math.toDegrees(Math.atan2(nodeX[i] - nodeX[i - 1], nodeY[i] - nodeY[i - 1]));
                handle.draw(gl);
            } else {
                // This one sprite is moved and drawn once per node, so after drawing it is left at
                // node 0.
                this.setX(nodeX[i]);
                this.setY(nodeY[i]);
                super.draw(gl);
            }
        }
    }

    /**
     * Returns true if any node, taken with collisionRadius, is within reach of the circle at (x,
     * y) with the given radius.
     */
    public boolean collides(int x, int y, int radius) {
        for (int i = 0; i <= segmentCount; i++) {
            if (GeometryUtils.isWithinReach(nodeX[i], nodeY[i], collisionRadius, x, y, radius)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // The handle is a separate sprite, so the alpha has to be passed on to it.
        handle.setAlpha(alpha);
    }

    /**
     * Collapses every node onto one point with no carried movement and no force.
     */
    public void resetTo(float x, float y) {
        for (int i = 0; i <= segmentCount; i++) {
            nodeX[i] = x;
            nodeY[i] = y;
            prevX[i] = x;
            prevY[i] = y;
            forceX[i] = 0f;
            forceY[i] = 0f;
        }
    }
}
