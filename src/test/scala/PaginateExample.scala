import play.api.mvc.Call

/**
 * Example caller: prints the pagination bar for `page pageLength collectionLength [bound]`.
 */
object PaginateExample {
  def main(args: Array[String]): Unit = {
    val Array(page, pageLength, collectionLength) = args.take(3).map(_.toInt)
    val route = (i: Int) => Call("GET", "/items?page=" + i)
    val html = args.drop(3).headOption match {
      case Some(bound) => views.html.paginate(page, pageLength, collectionLength, route, bound.toInt)
      case None => views.html.paginate(page, pageLength, collectionLength, route)
    }
    println(html)
  }
}
