/*
 * Keeps the newest gaze entries in three bounded queues, one per entry type. Add routes each entry
 * by its Type(). Get hands back the live queue for a type, so callers read or extract from the
 * same storage that Add fills.
 */
package GD.Data;

public class GazeContainer implements IGazeContainer
{
	/**
	 * These defaults are static and mutable. Changing one affects only containers built
	 * afterwards, including those built through the sized constructor with an argument below 1.
	 */
	public static	   int DEFAULT_BLINKS_LENGTH     = 10;
	public static	   int DEFAULT_FIXATIONS_LENGTH  = 10;
	public static	   int DEFAULT_SAMPLES_LENGTH    = 10;
	protected JQueue<GazeEntryBlink>    mBlinks    = null;
	protected JQueue<GazeEntryFixation> mFixations = null;
	protected JQueue<GazeEntrySample>   mSamples   = null;
	public GazeContainer()
	{
		mBlinks    = new JQueue<GazeEntryBlink>(DEFAULT_BLINKS_LENGTH);
		mFixations = new JQueue<GazeEntryFixation>(DEFAULT_FIXATIONS_LENGTH);
		mSamples   = new JQueue<GazeEntrySample>(DEFAULT_SAMPLES_LENGTH);
	}
	public GazeContainer(int blinks, int fixations, int samples)
	{
		if (blinks < 1)
			blinks = DEFAULT_BLINKS_LENGTH;
		if (fixations < 1)
			fixations = DEFAULT_FIXATIONS_LENGTH;
		if (samples < 1)
			samples = DEFAULT_SAMPLES_LENGTH;
		mBlinks    = new JQueue<GazeEntryBlink>(blinks);
		mFixations = new JQueue<GazeEntryFixation>(fixations);
		mSamples   = new JQueue<GazeEntrySample>(samples);
	}
	@Override
	public <T extends GazeEntryBase> void Add(T entry)
	{
		// Each cast matches because each entry class returns its own type; any other type is
		// dropped.
		switch(entry.Type())
		{
		case ET_SAMPLE: mSamples.append((GazeEntrySample)entry);
		break;
		case ET_FIXATION: mFixations.append((GazeEntryFixation)entry);
		break;
		case ET_BLINK: mBlinks.append((GazeEntryBlink)entry);
		break;
		default:
		break;
		}
	}
	@Override @SuppressWarnings("unchecked")
	public <T extends GazeEntryBase> JQueue<T> Get(EEntryType type) throws Exception
	{
		JQueue<T> ret = null;
		
		switch(type)
		{
		// The unchecked cast trusts the caller to pick a T that matches type. A mismatch fails
		// only when an element is used as T.
		case ET_SAMPLE: ret = (JQueue<T>)mSamples;
		break;
		case ET_FIXATION: ret = (JQueue<T>)mFixations;
		break;
		case ET_BLINK: ret = (JQueue<T>)mBlinks;
		break;
		default: throw new Exception(new StringBuilder("Not supported type: ").append(type.toString()).toString());
		}
		return ret;
	}
}
