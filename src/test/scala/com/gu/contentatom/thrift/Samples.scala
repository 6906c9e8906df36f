/*
 * Holds one fixed value for each struct the tests use and pairs it with its companion in Sample,
 * so tests can loop over the model. Values are built bottom-up: small structs such as tag, asset
 * or axis come first and are reused inside larger ones, sometimes through copy with one field
 * changed, ending with atom and contentAtomEvent. Fields of the same type get distinct markers, so
 * a value that lands in the wrong slot changes the struct and fails an equality check. Sample
 * exposes each value's name, its fields and a copy builder, the builder reached by reflection.
 */
package com.gu.contentatom.thrift

import com.gu.contentatom.thrift.atom._
import com.twitter.scrooge.{StructBuilder, StructBuilderFactory, ThriftStruct}
import scala.language.reflectiveCalls
import scala.reflect.ClassTag

/** A struct's companion and one value of it, every field set. */
final case class Sample[T <: ThriftStruct with Product](factory: StructBuilderFactory[T], value: T)(implicit val tag: ClassTag[T]) {
  /**
   * Scala gives a companion object's class a trailing $, so stripping it yields the struct's class
   * name: com.gu.contentatom.thrift.Tag$ becomes com.gu.contentatom.thrift.Tag.
   */
  def name: String = factory.getClass.getName.stripSuffix("$")
  /**
   * Yields the value's product elements as a Seq, in productIterator order.
   */
  def fields: Seq[Any] = value.productIterator.toSeq
  /**
   * newBuilder() is called through a structural type by reflection, so a value without that method
   * fails only at this call.
   */
  def copyBuilder: StructBuilder[T] = value.asInstanceOf[{ def newBuilder(): StructBuilder[T] }].newBuilder()
}

/** One value of each struct of the model; slots of the same type hold distinct values. */
object Samples {
  val changeRecord = ChangeRecord(1L, Some("change-user"))
  /**
   * Each Long carries its own marker, 11L to 17L, with 14L in the plain field, so two swapped
   * slots produce a different value.
   */
  val contentChangeDetails = ContentChangeDetails(Some(11L), Some(12L), Some(13L), 14L, Some(true), Some(15L), Some(16L), Some(17L))
  val flags = Flags(Some(true), Some(false), None)
  val emailProvider = EmailProvider("provider-name", "list-id")
  val notificationProviders = NotificationProviders(Some(emailProvider))
  val imageAssetDimensions = ImageAssetDimensions(300, 400)
  val imageAsset = ImageAsset(Some("image/jpeg"), "file.jpg", Some(imageAssetDimensions), Some(1024L), Some("4:3"),
    Some("credit"), Some("copyright"), Some("asset-source"), Some("photographer"), Some("suppliers-reference"))
  val image = Image(Seq(imageAsset), Some("master.jpg"), "media-id", Some("image-source"))
  /**
   * Tag id 21L; the copies in taxonomy and newspaper change only the id.
   */
  val tag = Tag(21L, Some("keyword"), Some("internal-name"), Some("external-name"), Some("tag-slug"), Some("tag-section"), Some("tag-path"))
  val tagUsage = TagUsage(tag, true)
  /**
   * Each list holds a tag with its own id (21L, 22L, 23L, 24L), so a list moved into another slot
   * changes the value.
   */
  val taxonomy = Taxonomy(Some(Seq(tag)), Some(Seq(tag.copy(id = 22L))), Some(Seq(tag.copy(id = 23L))),
    Some(Seq(tag.copy(id = 24L))), Some(Seq("reference")))
  /**
   * The three tags differ only in id, 31L to 33L.
   */
  val newspaper = Newspaper(tag.copy(id = 31L), tag.copy(id = 32L), tag.copy(id = 33L))
  val reference = Reference("reference-id", "reference-type")
  val section = Section(41L, Some("section-name"), Some("path-prefix"), Some("section-slug"))
  val user = User("user@example.com", Some("first-name"), Some("last-name"))

  val asset = quiz.Asset("asset-type", "asset-data")
  val answer = quiz.Answer("answer-text", Seq(asset), 3.toShort, Some("reveal-text"), "answer-id", Some("bucket-id"))
  /**
   * The question's asset is copied with new data so that it differs from the answer's asset.
   */
  val question = quiz.Question("question-text", Seq(asset.copy(data = "question-asset")), Seq(answer), "question-id")
  val resultGroup = quiz.ResultGroup("group-title", "group-share", 4.toShort, "group-id")
  val resultGroups = quiz.ResultGroups(Seq(resultGroup))
  val resultBucket = quiz.ResultBucket(Some(Seq(asset)), "bucket-description", "bucket-title", "bucket-share", "bucket-id")
  val resultBuckets = quiz.ResultBuckets(Seq(resultBucket))
  val quizContent = quiz.QuizContent(Seq(question), Some(resultGroups), Some(resultBuckets))
  /**
   * The two Booleans differ (true, false), so a swap between them is visible.
   */
  val quizAtom = quiz.QuizAtom("quiz-id", "quiz-title", true, false, "knowledge", Some("columns"), quizContent)

  /**
   * Built from MediaAtom's default arguments only.
   */
  val mediaAtom = media.MediaAtom()
  val explainerAtom = explainer.ExplainerAtom("explainer-title", "explainer-body", explainer.DisplayType.Flat, Some(Seq("explainer-tag")))
  val ctaAtom = cta.CTAAtom("cta-url", Some("background-image"), Some("button-text"), Some("cta-label"), Some("tracking-code"))
  val interactiveAtom = interactive.InteractiveAtom("interactive-type", "interactive-title", "css", "html",
    Some("main-js"), Some("doc-data"), Some("placeholder-url"))

  /**
   * Rating slots run max, actual, min, so this is max 5, actual 4, min 1.
   */
  val rating = review.Rating(5.toShort, 4.toShort, 1.toShort)
  /**
   * Restaurant, Game, Film and ReviewImages are built with no arguments, but each optional review
   * field still holds Some of one.
   */
  val reviewAtom = review.ReviewAtom(review.ReviewType.Film, "reviewer", rating, "review-snippet", "review-entity",
    Some(review.Restaurant()), Some(review.Game()), Some(review.Film()), Some("review-article"), Some(review.ReviewImages()))

  val tags = recipe.Tags(Seq("cuisine"), Seq("category"), Seq("celebration"), Seq("dietary"))
  val time = recipe.Time(Some(10), Some(20))
  val serves = recipe.Serves("serves-type", 2.toShort, 6.toShort, Some("people"))
  /**
   * Named apart from chartRange because recipe and chart each declare their own Range.
   */
  val recipeRange = recipe.Range(1.toShort, 3.toShort)
  val ingredient = recipe.Ingredient("flour", Some("sifted"), Some(250.0), Some(recipeRange), Some("g"))
  val ingredientsList = recipe.IngredientsList(Some("ingredients-title"), Seq(ingredient))
  /**
   * Seq(image) holds the shared Image, which recipe's package object aliases as recipe.Image.
   */
  val recipeAtom = recipe.RecipeAtom("recipe-title", tags, time, Some(serves), Seq(ingredientsList), Seq(recipe.Step()),
    Seq(recipe.Credit()), Seq(image), Some("recipe-article"))

  val qAndAItem = qanda.QAndAItem(Some("question-title"), "answer-body")
  val qAndAAtom = qanda.QAndAAtom(Some("qanda-label"), Some("event-image"), qAndAItem)
  val guideItem = guide.GuideItem(Some("guide-item-title"), "guide-item-body", Some(Seq("guide-entity")))
  val guideAtom = guide.GuideAtom(Some("guide-label"), Some("guide-image"), Seq(guideItem))
  val profileItem = profile.ProfileItem(Some("profile-item-title"), "profile-item-body")
  val profileAtom = profile.ProfileAtom(Some("profile-label"), Some("headshot"), Seq(profileItem), Some("profile-entity"))
  /**
   * date 91L and toDate 92L differ, so a swap of the two Long fields is visible.
   */
  val timelineItem = timeline.TimelineItem("event-title", 91L, Some("event-body"), Some(Seq("event-entity")), Some("yyyy"), Some(92L))
  val timelineAtom = timeline.TimelineAtom(Some("timeline-label"), Seq(timelineItem), Some("timeline-description"))

  val mp = commonsdivision.Mp("mp-name", "mp-party")
  /**
   * The second list holds a copy of the MP under another name, so the two vote lists differ.
   */
  val votes = commonsdivision.Votes(Seq(mp), Seq(mp.copy(name = "other-mp")))
  val commonsDivision = commonsdivision.CommonsDivision("parliament-id", Some("division-description"), 81L, votes)

  val furniture = chart.Furniture("headline", "chart-source", Some("standfirst"))
  val tabularData = chart.TabularData(chart.RowType.String, Seq("column"), Seq("row"), Seq(Seq(1.5, 2.5)))
  val seriesColour = chart.SeriesColour(71, "#ff0000")
  /**
   * Headline and source flags differ (true, false), as do standfirst and legend, so swapped
   * Boolean slots are visible.
   */
  val displaySettings = chart.DisplaySettings(true, false, Some(true), Some(false))
  /**
   * min 0.5 and max 9.5 fill the two Double slots of chart.Range with different values.
   */
  val chartRange = chart.Range(0.5, 9.5)
  val axis = chart.Axis(Seq("linear"), chartRange)
  /**
   * The y axis is the x axis copied with a log scale, which keeps the two Option[Axis] slots
   * distinct.
   */
  val chartAtom = chart.ChartAtom(chart.ChartType.Bar, furniture, tabularData, Seq(seriesColour), displaySettings,
    Some(Seq(1)), Some(Seq(2)), Some(axis), Some(axis.copy(scale = Seq("log"))))

  val offPlatform = audio.OffPlatform(Some("apple-url"), Some("google-url"), Some("spotify-url"))
  /**
   * 61 fills duration, the only Int field of AudioAtom.
   */
  val audioAtom = audio.AudioAtom("kicker", "cover-url", "track-url", 61, "content-id", Some(offPlatform))
  val emailSignUpAtom = emailsignup.EmailSignUpAtom("email-list", "form-title", Some("form-description"))

  /**
   * The atom's type, AtomType.Quiz, matches its data, AtomData.Quiz.
   */
  val atom = Atom("atom-id", AtomType.Quiz, Seq("label"), "<div/>", AtomData.Quiz(quizAtom), contentChangeDetails,
    Some(flags), Some("atom-title"), Seq("commissioning-desk"))
  /**
   * CodecTest round-trips this event through both protocols.
   */
  val contentAtomEvent = ContentAtomEvent(atom, EventType.Update, 51L)

  /** Every struct of the model: the kept builders' structs and the field-less ones. */
  val all: Seq[Sample[_ <: ThriftStruct with Product]] = Seq(
    Sample(ChangeRecord, changeRecord), Sample(ContentChangeDetails, contentChangeDetails), Sample(Flags, flags),
    Sample(EmailProvider, emailProvider), Sample(NotificationProviders, notificationProviders),
    Sample(ImageAssetDimensions, imageAssetDimensions), Sample(ImageAsset, imageAsset), Sample(Image, image),
    Sample(Tag, tag), Sample(TagUsage, tagUsage), Sample(Taxonomy, taxonomy), Sample(Newspaper, newspaper),
    Sample(Reference, reference), Sample(Section, section), Sample(User, user),
    Sample(Atom, atom), Sample(ContentAtomEvent, contentAtomEvent),
    Sample(quiz.Asset, asset), Sample(quiz.Answer, answer), Sample(quiz.Question, question),
    Sample(quiz.ResultGroup, resultGroup), Sample(quiz.ResultGroups, resultGroups),
    Sample(quiz.ResultBucket, resultBucket), Sample(quiz.ResultBuckets, resultBuckets),
    Sample(quiz.QuizContent, quizContent), Sample(quiz.QuizAtom, quizAtom),
    Sample(media.MediaAtom, mediaAtom), Sample(explainer.ExplainerAtom, explainerAtom), Sample(cta.CTAAtom, ctaAtom),
    Sample(interactive.InteractiveAtom, interactiveAtom),
    Sample(review.Rating, rating), Sample(review.ReviewAtom, reviewAtom), Sample(review.Restaurant, review.Restaurant()),
    Sample(review.Game, review.Game()), Sample(review.Film, review.Film()), Sample(review.ReviewImages, review.ReviewImages()),
    Sample(recipe.Tags, tags), Sample(recipe.Time, time), Sample(recipe.Serves, serves), Sample(recipe.Range, recipeRange),
    Sample(recipe.Ingredient, ingredient), Sample(recipe.IngredientsList, ingredientsList), Sample(recipe.RecipeAtom, recipeAtom),
    Sample(recipe.Step, recipe.Step()), Sample(recipe.Credit, recipe.Credit()),
    Sample(qanda.QAndAItem, qAndAItem), Sample(qanda.QAndAAtom, qAndAAtom),
    Sample(guide.GuideItem, guideItem), Sample(guide.GuideAtom, guideAtom),
    Sample(profile.ProfileItem, profileItem), Sample(profile.ProfileAtom, profileAtom),
    Sample(timeline.TimelineItem, timelineItem), Sample(timeline.TimelineAtom, timelineAtom),
    Sample(commonsdivision.Mp, mp), Sample(commonsdivision.Votes, votes), Sample(commonsdivision.CommonsDivision, commonsDivision),
    Sample(chart.Furniture, furniture), Sample(chart.TabularData, tabularData), Sample(chart.SeriesColour, seriesColour),
    Sample(chart.DisplaySettings, displaySettings), Sample(chart.Range, chartRange), Sample(chart.Axis, axis),
    Sample(chart.ChartAtom, chartAtom),
    Sample(audio.OffPlatform, offPlatform), Sample(audio.AudioAtom, audioAtom),
    Sample(emailsignup.EmailSignUpAtom, emailSignUpAtom)
  )
}
