/*
 * Builds one centered text label for each credit line and stacks them into a block that ends a
 * large-button height above the bottom of the screen. Null entries get no label and only add a gap
 * of emptyLineHeight. draw and setAlpha skip those null slots.
 */
package com.velneVex.spaceSaw.hud;

import com.velneVex.spaceSaw.engine.Settings;
import com.velneVex.spaceSaw.sprite.BaseSprite;
import com.velneVex.spaceSaw.sprite.TextLabel;

import javax.microedition.khronos.opengles.GL10;

/**
 * Credits text, one label per line
 */
public class CreditsScreen extends BaseSprite {

    // null entries leave an empty gap between the groups
    private static final String[] credits = {
        "developed and published by",
        "Example Studio",
        null,

        "programming - graphics",
        "Alex Sample - alex",
        null,

        "sound - music",
        "Sam Placeholder - sam",
        null,

        "special thanks to",
        "Chris Example",
        "Robin Test - robin",
        "Jordan Demo - jordan",
        null,

        "---",
        "Copyright 2012-2013",
        "All rights reserved",
        "studio.example"
    };

    private TextLabel[] labels;
    private final int count;

    public CreditsScreen() {
        labels = new TextLabel[ credits.length ];
        count = labels.length;

        int height = 0;
        // The first pass sums the block height, adding lineHeight for each text line and
        // emptyLineHeight for each null entry.
        for ( int i = labels.length - 1; i >= 0; i-- )
            height += ( (credits[i] != null) ? Settings.lineHeight : Settings.emptyLineHeight );

        // Walks the entries from last to first, so the last entry gets offset 0 and each earlier
        // entry moves one line or one gap further. y grows by the same steps as the first pass, so
        // after the loop it equals height.
        for ( int i = labels.length - 1, y = 0; i >= 0; i-- ) {
            if ( credits[i] != null ) {
                labels[i] = new TextLabel( (byte)1, credits[i], Settings.screenWidth, Settings.fontSize, (byte)2, (byte)1 );
                labels[i].setY( Settings.screenHeight - Settings.largeButtonSize - height + y );
                y += Settings.lineHeight;
            }
            else {
                y += Settings.emptyLineHeight;
            }
        }
    }

    @Override
    public void update(float zvalue) {
        return;  // do nothing
    }

    @Override
    public void draw(GL10 gl) {
        for ( int i = 0; i < count; i++ )
            if (labels[i] != null)
                labels[i].draw( gl );
    }

    @Override
    public void setAlpha(float alpha) {
        for ( int i = 0; i < count; i++ )
            if (labels[i] != null)  
                labels[i].setAlpha(alpha);
    }

}
