/*
 * Bounded first-in, first-out list on a Vector. append discards the oldest entries once the limit
 * is reached, extract removes the oldest, and last peeks at the newest; both return null when the
 * queue is empty.
 */
package GD.Data;

import java.util.Vector;

public class JQueue<E>
{
	Vector<E> mEntries = new Vector<E>();
	int mLimit         = 0;
	public JQueue(int maxLength)
	{
		// A limit below 1 becomes 1, so the queue then keeps only the latest element.
		if (maxLength < 1)
			maxLength = 1;
		mLimit = maxLength; 
	}
	public void append(E element)
	{
		// With limit 3 holding a, b, c, appending d removes a, leaving b, c, d.
		while(size() >= mLimit)
		{
			mEntries.removeElementAt(0);
		}
		mEntries.add(element);
	}
	public E extract()
	{
		if (size() < 1)
			return null;
		
		E elem = mEntries.get(0);
		mEntries.removeElementAt(0);
		return elem;
	}
	public E last()
	{
		if (isEmpty())
			return null;
		
		return mEntries.get(size() - 1);
	}
	public boolean isEmpty()
	{
		if (size() < 1)
			return true;
		return false;
	}
	public int size()
	{
		return mEntries.size();
	}
}
