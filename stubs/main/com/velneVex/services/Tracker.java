package com.velneVex.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the analytics tracker. No analytics server is reachable here, so the events are
 * kept in order, each as "category/action/label/value".
 */
public class Tracker
{
	public final List<String> events = Collections.synchronizedList(new ArrayList<>());

	public void trackEvent(String category, String action, String label, Long value)
	{
		events.add(category + "/" + action + "/" + label + "/" + value);
	}
}
