/*
 * How an image load has failed so far, as the image composable keeps it in its load state: None
 * (no failure yet), NotFound (the server answered 404) or Other (any other failure). The retry
 * logic gives spoiler images up once they are NotFound.
 */
package unnamed;

public enum ErrorType {
    None,
    NotFound,
    Other
}
