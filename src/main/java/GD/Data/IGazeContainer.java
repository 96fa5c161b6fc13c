/*
 * Entries go in through Add and are read back by type through Get.
 */
package GD.Data;

public interface IGazeContainer
{
	<T extends GazeEntryBase> void Add(T entry);
	<T extends GazeEntryBase> JQueue<T> Get(EEntryType type) throws Exception;
}
