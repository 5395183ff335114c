/*
 * Computes, for a position and an epoch-millisecond moment, when the sun crosses a fixed altitude
 * below the horizon on that day. Each call to calculate overwrites setTime, riseTime and state, so
 * callers read those fields right after the call. Both times are -1 when no crossing exists.
 */
package unnamed;

public final class SunriseSunsetCalculator {

    public static SunriseSunsetCalculator instance;
    public long setTime;
    public long riseTime;
    public int state;

    public final void calculate(double latitude, double longitude, long time) {
        // Days since 2000-01-01 12:00 UTC
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        double arcLongitude = -longitude / 360.0;
        double cycle = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        double transit = Math.sin(anomaly) * 0.0053 + cycle;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transit;
        double sinLongitude = Math.sin(solarLongitude);
        // Solar declination from the Earth's axial tilt
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        // Sun altitude of -6 degrees (civil twilight)
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        // Outside the open range (-1, 1), the sun never reaches that altitude on this day.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // The sun stays below that altitude all day, so state is 1 and both times are -1.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.setTime = -1L;
            this.riseTime = -1L;
            return;
        }
        // The sun stays above that altitude all day, so state is 0, the same as for a time between
        // rise and set.
        if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.setTime = -1L;
            this.riseTime = -1L;
            return;
        }
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        // Set and rise lie that day fraction after and before the transit. They are scaled back
        // with the same factor and offset used to compute daysSince2000.
        this.setTime = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        this.riseTime = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        // The bounds are strict, so a time exactly equal to riseTime or setTime gives state 1.
        if (this.riseTime < time && this.setTime > time) {
            this.state = 0;
        } else {
            this.state = 1;
        }
    }

}
