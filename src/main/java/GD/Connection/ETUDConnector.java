/*
 * Bridges a native eye-tracking library to Java. Instance loads the library once and keeps a
 * single connector. Native code reports blinks, fixations and samples through the private callback
 * methods, which turn them into gaze entries and hand them to the IGazeContainer given to
 * Instance. Initialize, StartTracking, StopTracking and DeInitialize each forward to one native
 * method and print any Exception to standard error instead of throwing it.
 */
package GD.Connection;

import GD.Data.GazeEntryBlink;
import GD.Data.GazeEntryFixation;
import GD.Data.GazeEntrySample;
import GD.Data.IGazeContainer;

import java.awt.Point;

public class ETUDConnector extends Thread
{
	private static ETUDConnector      INSTANCE    = null;
	private static IGazeContainer     mGDCallback = null;
	private static String             mDLLPath    = null;
	
	private	boolean mActive = false;
	
	public static ETUDConnector Instance(String dllPath, IGazeContainer pCallback)
	{
		// The arguments are used only while no instance exists. Once a load succeeds, later calls
		// return the same connector and ignore their path and callback. If loading fails, INSTANCE
		// stays null, null is returned, and the next call tries again with its own arguments.
		if (INSTANCE == null)
		{
			mDLLPath    = dllPath;
			mGDCallback = pCallback;

			try
			{ 
				// System.loadLibrary takes a library name, which it resolves against
				// java.library.path, not a file path.
				System.loadLibrary(mDLLPath); // call load method of library 
				INSTANCE = new ETUDConnector();
			}
			catch(SecurityException s)
			{
                System.err.println(s.getMessage());
			}
			catch(UnsatisfiedLinkError u)
			{                
                System.err.println(u.getMessage());
			}
			catch(NullPointerException n)
			{
                System.err.println(n.getMessage());
			}
		}
		return INSTANCE;
	}
	public static String getPath() { return mDLLPath; }
	private ETUDConnector()
	{
	}
	//called by native code
	@SuppressWarnings("unused")
	private void callbackBlink(long ordinal, long time, long duration, long eye)
	{
		mGDCallback.Add(new GazeEntryBlink((int)ordinal, (int)time, (int)duration, (int)eye));
	}
	//called by native code
	@SuppressWarnings("unused")
	private void callbackFixation(long ordinal, long time, long duration, long eye, float x, float y)
	{
		// The float coordinates are truncated toward zero, so 12.7 becomes 12 and -0.5 becomes 0.
		mGDCallback.Add(new GazeEntryFixation((int)ordinal, (int)time, (int)duration, (int)eye, new Point((int)x,(int)y)));
	}
	//called by native code
	@SuppressWarnings("unused")
	private void callbackSample(long ordinal, long time, long event, float x0, float y0, float pupil0, long event1, float x1, float y1, float pupil1)
	{		
		// One native sample call yields two entries with the same ordinal and time: first eye 0
		// (LEFT), then eye 1 (RIGHT).
		mGDCallback.Add(new GazeEntrySample((int)ordinal, (int)time, (int)event, 0, (int)pupil0, new Point((int)x0,(int)y0)));
		mGDCallback.Add(new GazeEntrySample((int)ordinal, (int)time, (int)event1, 1, (int)pupil1, new Point((int)x1,(int)y1)));
	}
	private native void DeInit();
	public void DeInitialize()
	{
		try{
			DeInit();
		}
		catch(Exception ex)
		{
			System.err.println(ex.getMessage());
		}
	}
	@Override
	protected void finalize() throws Throwable
	{
		if (INSTANCE != null)
		{
			DeInitialize();
            INSTANCE = null;
		}
	    super.finalize();
	}
	public boolean getActive(){return mActive;}
	private native void Init();
	public void Initialize()
	{
		try{
			Init();
		}
		catch(Exception ex)
		{
			System.err.println(ex.getMessage());
		}
	}
	private native void Start();
	public void StartTracking()
	{
		try{
			// mActive is set before the native call, so it stays true even if Start throws.
			mActive = true;
			Start();
		}
		catch(Exception ex)
		{
			System.err.println(ex.getMessage());
		}
	}
	private native void Stop();
	public void StopTracking()
	{
		try{
			mActive = false;
			Stop();
		}
		catch(Exception ex)
		{
			System.err.println(ex.getMessage());
		}
	}
}
