namespace scala com.gu.contentatom.thrift.atom.commonsdivision

struct Mp {
  1: required string name
  2: required string party
}

struct Votes {
  1: required list<Mp> ayes
  2: required list<Mp> noes
}

struct CommonsDivision {
  1: required string parliamentId
  2: optional string description
  3: required i64 date
  4: required Votes votes
}
