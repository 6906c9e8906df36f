/*
 * Maps each AtomData union case to its payload struct type and offers, per case, a way to drop
 * passthrough fields and a pair of optional key/value type manifests. For each case a type alias
 * names the payload struct, a withoutPassthroughFields_<Case> method unwraps the case, cleans its
 * payload through the payload companion and rewraps it in the same case, and two Manifest values
 * are declared. The methods hold no state and depend on no call order; all manifest values here
 * are None.
 */
package com.gu.contentatom.thrift

/**
 * Fifteen cases are covered, each with the same four members in the same order: alias, stripping
 * method, key manifest, value manifest; a new case needs all four.
 */
object AtomDataAliases {
  import com.gu.contentatom.thrift.atom.{quiz => quizPkg}
  import com.gu.contentatom.thrift.atom.{media => mediaPkg}
  import com.gu.contentatom.thrift.atom.{explainer => explainerPkg}
  import com.gu.contentatom.thrift.atom.{cta => ctaPkg}
  import com.gu.contentatom.thrift.atom.{interactive => interactivePkg}
  import com.gu.contentatom.thrift.atom.{review => reviewPkg}
  import com.gu.contentatom.thrift.atom.{recipe => recipePkg}
  import com.gu.contentatom.thrift.atom.{qanda => qandaPkg}
  import com.gu.contentatom.thrift.atom.{guide => guidePkg}
  import com.gu.contentatom.thrift.atom.{profile => profilePkg}
  import com.gu.contentatom.thrift.atom.{timeline => timelinePkg}
  import com.gu.contentatom.thrift.atom.{commonsdivision => commonsdivisionPkg}
  import com.gu.contentatom.thrift.atom.{chart => chartPkg}
  import com.gu.contentatom.thrift.atom.{audio => audioPkg}
  import com.gu.contentatom.thrift.atom.{emailsignup => emailsignupPkg}

    // Lets callers name a case's payload type without importing its atom package.
    type QuizAlias = quizPkg.QuizAtom
    
    // Takes the Quiz case, passes its quiz payload to QuizAtom.withoutPassthroughFields and wraps
    // the returned struct in a new AtomData.Quiz, so the result keeps the input's case. The input
    // is not modified here; a fresh case instance is always built.
    def withoutPassthroughFields_Quiz(obj: AtomData.Quiz): AtomData.Quiz = {
      new AtomData.Quiz(quizPkg.QuizAtom.withoutPassthroughFields(obj.quiz))
    }
    // The payload is a single struct rather than a map or collection, and both manifests are None,
    // so callers get no element type information for this case.
    val QuizKeyTypeManifest: Option[Manifest[_]] = None
    val QuizValueTypeManifest: Option[Manifest[_]] = None
  type MediaAlias = mediaPkg.MediaAtom
    
    def withoutPassthroughFields_Media(obj: AtomData.Media): AtomData.Media = {
      new AtomData.Media(mediaPkg.MediaAtom.withoutPassthroughFields(obj.media))
    }
    val MediaKeyTypeManifest: Option[Manifest[_]] = None
    val MediaValueTypeManifest: Option[Manifest[_]] = None
  type ExplainerAlias = explainerPkg.ExplainerAtom
    
    def withoutPassthroughFields_Explainer(obj: AtomData.Explainer): AtomData.Explainer = {
      new AtomData.Explainer(explainerPkg.ExplainerAtom.withoutPassthroughFields(obj.explainer))
    }
    val ExplainerKeyTypeManifest: Option[Manifest[_]] = None
    val ExplainerValueTypeManifest: Option[Manifest[_]] = None
  /**
   * The alias points at CTAAtom even though the case and accessor use Cta and cta.
   */
  type CtaAlias = ctaPkg.CTAAtom
    
    def withoutPassthroughFields_Cta(obj: AtomData.Cta): AtomData.Cta = {
      new AtomData.Cta(ctaPkg.CTAAtom.withoutPassthroughFields(obj.cta))
    }
    val CtaKeyTypeManifest: Option[Manifest[_]] = None
    val CtaValueTypeManifest: Option[Manifest[_]] = None
  type InteractiveAlias = interactivePkg.InteractiveAtom
    
    def withoutPassthroughFields_Interactive(obj: AtomData.Interactive): AtomData.Interactive = {
      new AtomData.Interactive(interactivePkg.InteractiveAtom.withoutPassthroughFields(obj.interactive))
    }
    val InteractiveKeyTypeManifest: Option[Manifest[_]] = None
    val InteractiveValueTypeManifest: Option[Manifest[_]] = None
  type ReviewAlias = reviewPkg.ReviewAtom
    
    def withoutPassthroughFields_Review(obj: AtomData.Review): AtomData.Review = {
      new AtomData.Review(reviewPkg.ReviewAtom.withoutPassthroughFields(obj.review))
    }
    val ReviewKeyTypeManifest: Option[Manifest[_]] = None
    val ReviewValueTypeManifest: Option[Manifest[_]] = None
  type RecipeAlias = recipePkg.RecipeAtom
    
    def withoutPassthroughFields_Recipe(obj: AtomData.Recipe): AtomData.Recipe = {
      new AtomData.Recipe(recipePkg.RecipeAtom.withoutPassthroughFields(obj.recipe))
    }
    val RecipeKeyTypeManifest: Option[Manifest[_]] = None
    val RecipeValueTypeManifest: Option[Manifest[_]] = None
  /**
   * The Qanda case carries a QAndAAtom; the capitalisation differs between the case name and the
   * struct name.
   */
  type QandaAlias = qandaPkg.QAndAAtom
    
    def withoutPassthroughFields_Qanda(obj: AtomData.Qanda): AtomData.Qanda = {
      new AtomData.Qanda(qandaPkg.QAndAAtom.withoutPassthroughFields(obj.qanda))
    }
    val QandaKeyTypeManifest: Option[Manifest[_]] = None
    val QandaValueTypeManifest: Option[Manifest[_]] = None
  type GuideAlias = guidePkg.GuideAtom
    
    def withoutPassthroughFields_Guide(obj: AtomData.Guide): AtomData.Guide = {
      new AtomData.Guide(guidePkg.GuideAtom.withoutPassthroughFields(obj.guide))
    }
    val GuideKeyTypeManifest: Option[Manifest[_]] = None
    val GuideValueTypeManifest: Option[Manifest[_]] = None
  type ProfileAlias = profilePkg.ProfileAtom
    
    def withoutPassthroughFields_Profile(obj: AtomData.Profile): AtomData.Profile = {
      new AtomData.Profile(profilePkg.ProfileAtom.withoutPassthroughFields(obj.profile))
    }
    val ProfileKeyTypeManifest: Option[Manifest[_]] = None
    val ProfileValueTypeManifest: Option[Manifest[_]] = None
  type TimelineAlias = timelinePkg.TimelineAtom
    
    def withoutPassthroughFields_Timeline(obj: AtomData.Timeline): AtomData.Timeline = {
      new AtomData.Timeline(timelinePkg.TimelineAtom.withoutPassthroughFields(obj.timeline))
    }
    val TimelineKeyTypeManifest: Option[Manifest[_]] = None
    val TimelineValueTypeManifest: Option[Manifest[_]] = None
  /**
   * Unlike the other cases, this alias points at a struct named CommonsDivision, not an Atom type.
   */
  type CommonsDivisionAlias = commonsdivisionPkg.CommonsDivision
    
    // The payload accessor is camel-cased commonsDivision, unlike the all-lowercase accessors of
    // the other cases, so a rename of the case must keep this spelling.
    def withoutPassthroughFields_CommonsDivision(obj: AtomData.CommonsDivision): AtomData.CommonsDivision = {
      new AtomData.CommonsDivision(commonsdivisionPkg.CommonsDivision.withoutPassthroughFields(obj.commonsDivision))
    }
    val CommonsDivisionKeyTypeManifest: Option[Manifest[_]] = None
    val CommonsDivisionValueTypeManifest: Option[Manifest[_]] = None
  type ChartAlias = chartPkg.ChartAtom
    
    def withoutPassthroughFields_Chart(obj: AtomData.Chart): AtomData.Chart = {
      new AtomData.Chart(chartPkg.ChartAtom.withoutPassthroughFields(obj.chart))
    }
    val ChartKeyTypeManifest: Option[Manifest[_]] = None
    val ChartValueTypeManifest: Option[Manifest[_]] = None
  type AudioAlias = audioPkg.AudioAtom
    
    def withoutPassthroughFields_Audio(obj: AtomData.Audio): AtomData.Audio = {
      new AtomData.Audio(audioPkg.AudioAtom.withoutPassthroughFields(obj.audio))
    }
    val AudioKeyTypeManifest: Option[Manifest[_]] = None
    val AudioValueTypeManifest: Option[Manifest[_]] = None
  /**
   * The Emailsignup case carries an EmailSignUpAtom, with capitalisation that differs from the
   * case name.
   */
  type EmailsignupAlias = emailsignupPkg.EmailSignUpAtom
    
    def withoutPassthroughFields_Emailsignup(obj: AtomData.Emailsignup): AtomData.Emailsignup = {
      new AtomData.Emailsignup(emailsignupPkg.EmailSignUpAtom.withoutPassthroughFields(obj.emailsignup))
    }
    // As with every other case in this object, both Emailsignup manifests are None.
    val EmailsignupKeyTypeManifest: Option[Manifest[_]] = None
    val EmailsignupValueTypeManifest: Option[Manifest[_]] = None
}
