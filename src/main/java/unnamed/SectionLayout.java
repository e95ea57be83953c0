/*
 * How a home row is drawn: wide continue-watching cards, posters, or a numbered TOP 10 ranking.
 */
package unnamed;

public enum SectionLayout {
    Continue,
    Poster,
    Ranking
}
