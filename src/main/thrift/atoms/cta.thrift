namespace scala com.gu.contentatom.thrift.atom.cta

struct CTAAtom {
  1: required string url
  2: optional string backgroundImage
  3: optional string btnText
  4: optional string label
  5: optional string trackingCode
}
