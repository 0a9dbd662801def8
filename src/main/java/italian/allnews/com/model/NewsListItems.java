/*
 * Empty class with no fields or methods, so it holds no data.
 */
package italian.allnews.com.model;

public class NewsListItems {
}
