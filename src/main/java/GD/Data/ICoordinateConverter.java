/*
 * Offsets and percentage scales that Converter applies; a scale of 100 leaves coordinates
 * unchanged.
 */
package GD.Data;

public interface ICoordinateConverter
{
	void ScalingFactor(double x, double y);
	int  XOffset();
	double XScale();
	int  YOffset();
	double YScale();
}
