/*
 * Checks the paginate template by rendering it with a route that yields "/items?page=N" links and
 * reducing the HTML to one "class href label" string per list item, so each test compares the
 * whole bar. Cases cover a middle page, both ends, a partial last page, an empty collection and an
 * explicit neighbour bound.
 */
package views.html

import org.junit.Assert.assertEquals
import org.junit.Test
import play.api.mvc.Call

class PaginateTest {
  private val route = (i: Int) => Call("GET", "/items?page=" + i)
  /**
   * Groups capture the optional class, the href, the optional aria-label and the link text; a
   * leading span is skipped.
   */
  private val Item = """<li(?: class="(\w+)")?><a href="([^"]*)"(?: aria-label="(\w+)")?>(?:<span[^>]*>[^<]*</span>)?([^<]*)</a></li>""".r

  /** One "class href label" entry per link of the bar, label being the aria-label or the text. */
  private def bar(html: Any): List[String] =
    Item.findAllMatchIn(html.toString).map { m =>
      // A missing class leaves an empty first field that trim removes, so an active page 7 linking
      // to "#" reads "active # 7".
      List(Option(m.group(1)).getOrElse(""), m.group(2), Option(m.group(3)).getOrElse(m.group(4))).mkString(" ").trim
    }.toList

  @Test def pageSevenOfTwentyShowsTwoNeighboursOnEachSide(): Unit =
    assertEquals(List("/items?page=6 Previous", "/items?page=1 1", "disabled # ...", "/items?page=5 5",
      "/items?page=6 6", "active # 7", "/items?page=8 8", "/items?page=9 9", "disabled # ...",
      "/items?page=20 20", "/items?page=8 Next"), bar(paginate(7, 20, 400, route)))

  @Test def firstAndLastPagesDisableTheirArrowAndAreListedOnce(): Unit = {
    assertEquals(List("disabled # Previous", "active # 1", "/items?page=2 2", "/items?page=3 3",
      "disabled # ...", "/items?page=20 20", "/items?page=2 Next"), bar(paginate(1, 20, 400, route)))
    assertEquals(List("/items?page=19 Previous", "/items?page=1 1", "disabled # ...", "/items?page=18 18",
      "/items?page=19 19", "active # 20", "disabled # Next"), bar(paginate(20, 20, 400, route)))
  }

  @Test def partialLastPageCounts(): Unit =
    // 45 items at 20 per page make three pages, the last holding 5.
    assertEquals(List("/items?page=3 3", "/items?page=2 Next"), bar(paginate(1, 20, 45, route)).takeRight(2))

  @Test def emptyCollectionLeavesTheActivePageAndTwoDisabledArrows(): Unit =
    assertEquals(List("disabled # Previous", "active # 1", "disabled # Next"), bar(paginate(1, 20, 0, route)))

  @Test def renderWithBoundOneShowsOneNeighbourOnEachSide(): Unit =
    assertEquals(List("/items?page=6 Previous", "/items?page=1 1", "disabled # ...", "/items?page=6 6",
      "active # 7", "/items?page=8 8", "disabled # ...", "/items?page=20 20", "/items?page=8 Next"),
      bar(paginate.render(7, 20, 400, route, 1)))
}
