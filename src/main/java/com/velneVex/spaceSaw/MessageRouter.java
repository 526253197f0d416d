/*
 * Turns numeric message codes into screen transitions on the singleton activity. Code 1 shows the
 * main menu and enables touch, 2 starts the game, 4 resumes level detail, 5 starts the tutorial,
 * and 6 resumes sections; 3 and any other code do nothing.
 */
package com.velneVex.spaceSaw;

import android.os.Handler;
import android.os.Message;

final class MessageRouter extends Handler 
{	
	public void handleMessage(Message msg)
    {
        if (msg.what == 1)
        {
        	SpaceSawActivity.getInstance().initMainMenu();
        	SpaceSawActivity.getInstance().enableTouch();
        }
        else if (msg.what == 2)
        {
        	SpaceSawActivity.getInstance().startGame();
        }
        else if (msg.what == 3)
        {
        	// nothing to do
        }
        else if (msg.what == 4)
        {
        	SpaceSawActivity.getInstance().resumeLevelDetail();
        }
        else if (msg.what == 5)
        {
        	SpaceSawActivity.getInstance().startTutorial();
        }
        else if (msg.what == 6)
        {
        	SpaceSawActivity.getInstance().resumeSections();
        }
    }
}
