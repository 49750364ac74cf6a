/*
 * Keeps listeners in insertion order and notifies them in that order. Duplicates are allowed, and
 * each copy is called.
 */
package com.zennebex.gongfubao.session;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 监听者列表
 * 
 */
public class ListenerList implements Notifier {
	private LinkedList<Listener> listeners = new LinkedList<Listener>();

	@Override
	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(Listener listener) {
		// Removes only the first matching entry.
		listeners.remove(listener);
	}
	
	@Override
	public void clearListeners() {
		listeners.clear();
	}

	@Override
	public void notifyListeners() {
		// Listeners must not add or remove listeners inside onChanged, because changing the
		// LinkedList during this iteration throws ConcurrentModificationException.
		Iterator<Listener> iter = listeners.iterator();
		while (iter.hasNext()) {
			Listener listener = iter.next();
			listener.onChanged();
		}
	}
}
