/*
 * Renders an HTML pagination bar for a paged collection. apply works out the page count and a
 * window of up to bound pages on each side of the current page. It then emits previous, first,
 * gap, window, gap, last and next items, and builds every link with the caller's route function
 * from a page number. render and f forward to apply, so the object can be used through the
 * five-argument template interface.
 */
package views.html

import play.api.mvc.Call

object paginate extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template5[Int,Int,Int,Int => Call,Int,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * page is 1-based. Pages 1 and pageNbr get their own items, so the window never repeats them.
   * pageLength must be positive for the page count to mean anything.
   */
  def apply(page : Int, pageLength : Int, collectionLength : Int, route : Int => Call, bound : Int = 2):play.twirl.api.HtmlFormat.Appendable = {

  /**
   * Rounds up so that a partial last page still counts: 95 items at 10 per page gives ceil(9.5) =
   * 10 pages, and an empty collection gives 0.
   */
  def pageNbr = {
    (collectionLength.toDouble / pageLength.toDouble).ceil.toInt
  }

  // first page number shown after the link to page 1
  def lowbound = {
    (page - bound).max(2)
  }

  // last page number shown before the link to the last page
  def highbound = {
    (page + bound).min(pageNbr-1)
  }

    // Example for page 5 of 10 with bound 2: lowbound is 3 and highbound is 7, giving «, 1, …, 3,
    // 4, [5], 6, 7, …, 10, ». On page 1 the separate first-page link is skipped and « is disabled.
    // On the last page the last-page link is skipped and » is disabled. An ellipsis appears only
    // when the window leaves a gap after page 1 or before pageNbr.
    _display_(Seq[Any](format.raw("""
"""),format.raw("""
"""),format.raw("""
"""),format.raw("""
"""),format.raw/*7.1*/("""<nav>
    <ul class="pagination">
            """),_display_(/*9.14*/if(page == 1)/*9.27*/ {_display_(Seq[Any](format.raw/*9.29*/("""
                """),format.raw/*10.17*/("""<li class="disabled"><a href="#" aria-label="Previous"><span aria-hidden="true">&laquo;</span></a></li>
            """)))}/*11.15*/else/*11.20*/{_display_(Seq[Any](format.raw/*11.21*/("""
                """),format.raw/*12.17*/("""<li><a href=""""),_display_(/*12.31*/route(page - 1)),format.raw/*12.46*/("""" aria-label="Previous"><span aria-hidden="true">&laquo;</span></a></li>

            """)))}),format.raw/*14.14*/("""
            """),_display_(/*15.14*/if(page > 1)/*15.26*/ {_display_(Seq[Any](format.raw/*15.28*/("""
	            """),format.raw/*16.15*/("""<li><a href=""""),_display_(/*16.29*/route(1)),format.raw/*16.37*/("""">1</a></li>
	            
	            """),_display_(/*18.15*/if(lowbound > 2)/*18.44*/ {_display_(Seq[Any](format.raw/*18.46*/("""
	                """),format.raw/*19.18*/("""<li class="disabled"><a href="#">...</a></li>
	            """)))}),format.raw/*20.15*/("""
	            
	            """),_display_(/*22.15*/for(i <- lowbound until page) yield {_display_(Seq[Any](format.raw/*22.59*/("""
	                """),format.raw/*23.18*/("""<li><a href=""""),_display_(/*23.32*/route(i)),format.raw/*23.40*/("""">"""),_display_(/*23.43*/i),format.raw/*23.44*/("""</a></li>
	            """)))}),format.raw/*24.15*/("""
	        """)))}),format.raw/*25.11*/("""

            """),format.raw/*27.13*/("""<li class="active"><a href="#">"""),_display_(/*27.46*/page),format.raw/*27.50*/("""</a></li>

            """),_display_(/*29.14*/for(i <- page+1 to highbound) yield {_display_(Seq[Any](format.raw/*29.87*/("""
                """),format.raw/*30.17*/("""<li><a href=""""),_display_(/*30.31*/route(i)),format.raw/*30.39*/("""">"""),_display_(/*30.42*/i),format.raw/*30.43*/("""</a></li>
            """)))}),format.raw/*31.14*/("""

            """),_display_(/*33.14*/if(highbound < pageNbr - 1)/*33.113*/ {_display_(Seq[Any](format.raw/*33.115*/("""
                """),format.raw/*34.17*/("""<li class="disabled"><a href="#">...</a></li>
            """)))}),format.raw/*35.14*/("""

            """),_display_(/*37.14*/if(page < pageNbr)/*37.63*/ {_display_(Seq[Any](format.raw/*37.65*/("""
            	"""),format.raw/*38.14*/("""<li><a href=""""),_display_(/*38.28*/route(pageNbr)),format.raw/*38.72*/("""">"""),_display_(/*38.75*/pageNbr),format.raw/*38.112*/("""</a></li>
                <li><a href=""""),_display_(/*39.31*/route(page + 1)),format.raw/*39.45*/("""" aria-label="Next"><span aria-hidden="true">&raquo;</span></a></li>
            """)))}else/*40.19*/{_display_(Seq[Any](format.raw/*40.20*/("""
                """),format.raw/*41.17*/("""<li class="disabled"><a href="#" aria-label="Next"><span aria-hidden="true">&raquo;</span></a></li>

            """)))}),format.raw/*43.14*/("""
    """),format.raw/*44.5*/("""</ul>
</nav>
""")))}
  /**
   * Positional form used through the template interface; unlike apply, it gives bound no default.
   */
  def render(page:Int,pageLength:Int,collectionLength:Int,route:Int => Call,bound:Int): play.twirl.api.HtmlFormat.Appendable = apply(page,pageLength,collectionLength,route,bound)
  /**
   * Exposes apply as a five-argument function value.
   */
  def f:((Int,Int,Int,Int => Call,Int) => play.twirl.api.HtmlFormat.Appendable) = (page,pageLength,collectionLength,route,bound) => apply(page,pageLength,collectionLength,route,bound)
  def ref: this.type = this
}
