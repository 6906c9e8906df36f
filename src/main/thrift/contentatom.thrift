namespace scala com.gu.contentatom.thrift

include "shared.thrift"
include "atoms/quiz.thrift"
include "atoms/media.thrift"
include "atoms/explainer.thrift"
include "atoms/cta.thrift"
include "atoms/interactive.thrift"
include "atoms/review.thrift"
include "atoms/recipe.thrift"
include "atoms/qanda.thrift"
include "atoms/guide.thrift"
include "atoms/profile.thrift"
include "atoms/timeline.thrift"
include "atoms/commonsdivision.thrift"
include "atoms/chart.thrift"
include "atoms/audio.thrift"
include "atoms/emailsignup.thrift"

enum AtomType {
  QUIZ
  MEDIA
  EXPLAINER
  CTA
  INTERACTIVE
  REVIEW
  RECIPE
  QANDA
  GUIDE
  PROFILE
  TIMELINE
  COMMONSDIVISION
  CHART
  AUDIO
  EMAILSIGNUP
}

union AtomData {
  1: quiz.QuizAtom quiz
  2: media.MediaAtom media
  3: explainer.ExplainerAtom explainer
  4: cta.CTAAtom cta
  5: interactive.InteractiveAtom interactive
  6: review.ReviewAtom review
  7: recipe.RecipeAtom recipe
  8: qanda.QAndAAtom qanda
  9: guide.GuideAtom guide
  10: profile.ProfileAtom profile
  11: timeline.TimelineAtom timeline
  12: commonsdivision.CommonsDivision commonsDivision
  13: chart.ChartAtom chart
  14: audio.AudioAtom audio
  15: emailsignup.EmailSignUpAtom emailsignup
}

struct Atom {
  1: required string id
  2: required AtomType atomType
  3: required list<string> labels
  4: required string defaultHtml
  5: required AtomData data
  6: required shared.ContentChangeDetails contentChangeDetails
  7: optional shared.Flags flags
  8: optional string title
  9: required list<string> commissioningDesks
}

enum EventType {
  UPDATE
  TAKEDOWN
}

struct ContentAtomEvent {
  1: required Atom atom
  2: required EventType eventType
  3: required i64 eventCreationTime
}
