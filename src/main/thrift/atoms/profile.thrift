namespace scala com.gu.contentatom.thrift.atom.profile

struct ProfileItem {
  1: optional string title
  2: required string body
}

struct ProfileAtom {
  1: optional string typeLabel
  2: optional string headshot
  3: required list<ProfileItem> items
  4: optional string entity
}
