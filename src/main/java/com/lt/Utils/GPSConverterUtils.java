/*
 * Converts between the three datums in two chained steps. WGS84 goes to GCJ02 through a
 * polynomial-and-sine offset that is scaled by the ellipsoid radii, and GCJ02 goes on to BD09
 * through a small stretch and rotation in polar form plus a fixed shift. The reverse path undoes
 * BD09 first and then reflects the GCJ02 offset. Only the two end-to-end methods are public, and
 * every step returns a new Gps with latitude first.
 */
package com.lt.Utils;

/**
 * Converts coordinates between WGS84 (GPS, Google maps abroad), GCJ02 (China's national offset)
 * and BD09 (Baidu maps), using the published offset formulas. Outside China GCJ02 equals WGS84.
 */
public class GPSConverterUtils {
    private static final double PI = 3.1415926535897932384626;
    /**
     * Used as an angular frequency inside the small BD09 ripple terms, not as an angle.
     */
    private static final double X_PI = PI * 3000.0 / 180.0;
    // Krasovsky 1940 ellipsoid: semi-major axis and eccentricity squared.
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * A latitude/longitude pair in degrees.
     */
    public static class Gps {
        /**
         * Set only by the constructor; there are no setters.
         */
        private double lat;
        private double lon;

        public Gps(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }

    /**
     * BD09 (Baidu) to WGS84 (GPS).
     */
    public static Gps bd09_To_Gps84(double bd_lat, double bd_lon) {
        Gps gcj02 = bd09_To_Gcj02(bd_lat, bd_lon);
        return gcj_To_Gps84(gcj02.getLat(), gcj02.getLon());
    }

    /**
     * WGS84 (GPS) to BD09 (Baidu).
     */
    public static Gps gps84_To_Bd09(double lat, double lon) {
        Gps gcj02 = gps84_To_Gcj02(lat, lon);
        return gcj02_To_Bd09(gcj02.getLat(), gcj02.getLon());
    }

    private static Gps gps84_To_Gcj02(double lat, double lon) {
        if (outOfChina(lat, lon)) {
            return new Gps(lat, lon);
        }
        // The offset polynomials are evaluated relative to 105°E, 35°N, and their results are in
        // metres.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Converts metres to degrees. Latitude divides by the meridian radius of curvature
        // a(1-e²)/(1-e²sin²φ)^1.5, and longitude divides by the parallel radius
        // a·cosφ/√(1-e²sin²φ), each multiplied by π/180.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new Gps(lat + dLat, lon + dLon);
    }

    /**
     * GCJ02 to WGS84 by reflecting the forward offset (accurate to a few metres).
     */
    private static Gps gcj_To_Gps84(double lat, double lon) {
        // Evaluates the forward offset at the GCJ02 point itself and subtracts it (2g minus f(g));
        // this works because the offset barely changes between the two points.
        Gps gps = gps84_To_Gcj02(lat, lon);
        return new Gps(lat * 2 - gps.getLat(), lon * 2 - gps.getLon());
    }

    private static Gps gcj02_To_Bd09(double gg_lat, double gg_lon) {
        // x is longitude and y is latitude, so the polar angle is measured from the longitude
        // axis.
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        // The sine of the angle gives latitude and the cosine gives longitude, and then the fixed
        // shift is added.
        return new Gps(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    private static Gps bd09_To_Gcj02(double bd_lat, double bd_lon) {
        // The fixed shift is removed before the polar correction, the reverse of the order in
        // gcj02_To_Bd09. The correction is evaluated at the BD09 point, so the round trip is
        // approximate.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Gps(z * Math.sin(theta), z * Math.cos(theta));
    }

    private static boolean outOfChina(double lat, double lon) {
        // This is only a bounding box, so any point inside the rectangle is treated as in China
        // and offset.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        // x is longitude minus 105 and y is latitude minus 35, in degrees; the sine terms multiply
        // by PI, so their periods are measured in degrees.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        // Has the same structure as transformLat with its own coefficients, and its last two
        // groups depend on x rather than y.
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
