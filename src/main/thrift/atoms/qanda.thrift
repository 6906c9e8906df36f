namespace scala com.gu.contentatom.thrift.atom.qanda

struct QAndAItem {
  1: optional string title
  2: required string body
}

struct QAndAAtom {
  1: optional string typeLabel
  2: optional string eventImage
  3: required QAndAItem item
}
