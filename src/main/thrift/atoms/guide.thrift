namespace scala com.gu.contentatom.thrift.atom.guide

struct GuideItem {
  1: optional string title
  2: required string body
  3: optional list<string> entities
}

struct GuideAtom {
  1: optional string typeLabel
  2: optional string guideImage
  3: required list<GuideItem> items
}
