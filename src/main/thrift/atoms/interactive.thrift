namespace scala com.gu.contentatom.thrift.atom.interactive

struct InteractiveAtom {
  1: required string type
  2: required string title
  3: required string css
  4: required string html
  5: optional string mainJS
  6: optional string docData
  7: optional string placeholderUrl
}
