/*
 * Gaze entry kinds; a container's Get returns a queue for each kind except ET_UNKNOWN.
 */
package GD.Data;

public enum EEntryType
{
	ET_SAMPLE,
	ET_FIXATION,
	ET_BLINK,
	ET_UNKNOWN
}
