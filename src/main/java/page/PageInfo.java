package page;

/** The page an ad sits on; a banner loader keeps one, nothing of it is read yet. */
public class PageInfo {
}
