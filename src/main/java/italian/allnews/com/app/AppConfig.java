/*
 * Holds a mutable static base address string that other code can read.
 */
package italian.allnews.com.app;

public class AppConfig {
    public static String baseu = "http://tvportal.example/";
}
