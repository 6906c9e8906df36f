namespace scala com.gu.contentatom.thrift.atom.explainer

enum DisplayType {
  FLAT
}

struct ExplainerAtom {
  1: required string title
  2: required string body
  3: required DisplayType displayType
  4: optional list<string> tags
}
