namespace scala com.gu.contentatom.thrift.atom.timeline

struct TimelineItem {
  1: required string title
  2: required i64 date
  3: optional string body
  4: optional list<string> entities
  5: optional string dateFormat
  6: optional i64 toDate
}

struct TimelineAtom {
  1: optional string typeLabel
  2: required list<TimelineItem> events
  3: optional string description
}
